package com.eltatix.businessmember.activity.mainhome.bean;

import java.util.List;

/**
 * Result of a failed panic-buy attempt.
 */
public class PanicBuyFailResultBean {

    /**
     * numList : null
     * result : 0
     * msg :
     * takeNum : 0
     * takeState : 0
     */

    public List<Float> numList;
    /**
     * numList can be null, as in the sample, so check it before iterating.
     */
    public int result;
    public String msg;
    public int takeNum;
    public int takeState;

    public String getMsg() {
        return msg;
    }

    public List<Float> getNumList() {
        return numList;
    }

    public int getResult() {
        return result;
    }

    public int getTakeNum() {
        return takeNum;
    }

    public int getTakeState() {
        return takeState;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNumList(List<Float> numList) {
        this.numList = numList;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTakeNum(int takeNum) {
        this.takeNum = takeNum;
    }

    public void setTakeState(int takeState) {
        this.takeState = takeState;
    }
}
