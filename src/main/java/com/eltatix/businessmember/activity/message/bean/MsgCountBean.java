/*
 * Holds a total message count and a nested breakdown by type whose JSON keys are the digits 1 to
 * 4. Gson fills both through the field names and annotations.
 */
package com.eltatix.businessmember.activity.message.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 消息数量
 */

public class MsgCountBean {

    /**
     * count : 0
     * messageTypeCount : {"1":0,"2":0,"3":0,"4":0}
     */

  
    public int count;
  
    /**
     * Null when the JSON has no messageTypeCount, while count then defaults to 0.
     */
    public MessageTypeCountBean messageTypeCount;

    /**
     * No code ties count to the sum of the four type counts; each value is read as received.
     */
    public int getCount() {
        return count;
    }

    public MessageTypeCountBean getMessageTypeCount() {
        return messageTypeCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessageTypeCount(MessageTypeCountBean messageTypeCount) {
        this.messageTypeCount = messageTypeCount;
    }

    public static class MessageTypeCountBean {
        /**
         * 1 : 0
         * 2 : 0
         * 3 : 0
         * 4 : 0
         */

        @SerializedName("1")
        public int typeCount1;
        @SerializedName("2")
        public int typeCount2;
        @SerializedName("3")
        public int typeCount3;
        @SerializedName("4")
        public int typeCount4;

        public int getTypeCount1() {
            return typeCount1;
        }

        public int getTypeCount2() {
            return typeCount2;
        }

        public int getTypeCount3() {
            return typeCount3;
        }

        public int getTypeCount4() {
            return typeCount4;
        }

        public void setTypeCount1(int typeCount1) {
            this.typeCount1 = typeCount1;
        }

        public void setTypeCount2(int typeCount2) {
            this.typeCount2 = typeCount2;
        }

        public void setTypeCount3(int typeCount3) {
            this.typeCount3 = typeCount3;
        }

        public void setTypeCount4(int typeCount4) {
            this.typeCount4 = typeCount4;
        }
    }
}
