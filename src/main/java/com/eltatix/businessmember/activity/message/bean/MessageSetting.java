/*
 * Holds a set of on/off push flags as boxed Booleans with plain accessors. No field has a default
 * or any null handling.
 */
package com.eltatix.businessmember.activity.message.bean;

public class MessageSetting {
   /**
    * Every flag stays null until it is set, so a caller must check for null before unboxing;
    * Boolean.TRUE.equals(flag) reads null as off.
    */
   public  Boolean enablePush;

    public Boolean enablePushService;

    public Boolean enablePushLogistic;

    public Boolean enablePushInteract;

    public Boolean enablePushSystem;

    public void setEnablePush(Boolean enablePush) {
        this.enablePush = enablePush;
    }

    public void setEnablePushService(Boolean enablePushService) {
        this.enablePushService = enablePushService;
    }

    public void setEnablePushLogistic(Boolean enablePushLogistic) {
        this.enablePushLogistic = enablePushLogistic;
    }

    public void setEnablePushInteract(Boolean enablePushInteract) {
        this.enablePushInteract = enablePushInteract;
    }

    public void setEnablePushSystem(Boolean enablePushSystem) {
        this.enablePushSystem = enablePushSystem;
    }

    /**
     * Returns the stored value unchanged, null included.
     */
    public Boolean getEnablePush() {
        return enablePush;
    }

    public Boolean getEnablePushService() {
        return enablePushService;
    }

    public Boolean getEnablePushLogistic() {
        return enablePushLogistic;
    }

    public Boolean getEnablePushInteract() {
        return enablePushInteract;
    }

    public Boolean getEnablePushSystem() {
        return enablePushSystem;
    }
}
