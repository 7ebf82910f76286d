/*
 * Mutable holder for one function entry: a display name, an id string, an icon resource id and an
 * integer count, each kept in a public field with a matching getter and setter.
 */
package com.eltatix.businessmember.baseUi.bean;

public class CommonFuncItem {
    public String funName;
    public String funcNo;
    public int funIconRes;
    public int numberMsg;

    public int getFunIconRes() {
        return funIconRes;
    }

    public String getFunName() {
        return funName;
    }

    public String getFuncNo() {
        return funcNo;
    }

    public int getNumberMsg() {
        return numberMsg;
    }

    public void setFunIconRes(int funIconRes) {
        this.funIconRes = funIconRes;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    public void setFuncNo(String funcNo) {
        this.funcNo = funcNo;
    }

    public void setNumberMsg(int numberMsg) {
        this.numberMsg = numberMsg;
    }


}
