/*
 * Holds level data: rule text, a rate string, an int uScore and level, one tip string, and three
 * lists of nested records for per-level tips, completion items and interaction items. The outer
 * class and all three nested classes implement Serializable, so the whole graph can go through
 * Java serialization, provided each List implementation assigned is serializable too. None
 * declares serialVersionUID, so the runtime computes one from the class shape, and adding or
 * removing a field makes earlier serialized forms unreadable. Accessors neither copy nor
 * null-check, so any list may be null.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

import java.io.Serializable;
import java.util.List;

public class LevelIndex implements Serializable {

    /**
     * The rule text and the rate are kept as the strings received; nothing here parses them.
     */
    public String rule;
    public String rushWhiteStandardRate;
    public int uScore;
    public int level;
    public String uScoreOffsetTip;
    public List<UScoreOffsetTips> uScoreOffsetTips;
    public List<ConsummateInfos> consummateInfos;
    public List<InteractionInfos> interactionInfos;

    public List<ConsummateInfos> getConsummateInfos() {
        return consummateInfos;
    }

    public List<InteractionInfos> getInteractionInfos() {
        return interactionInfos;
    }

    public int getLevel() {
        return level;
    }

    public String getRule() {
        return rule;
    }

    public String getRushWhiteStandardRate() {
        return rushWhiteStandardRate;
    }

    public int getuScore() {
        return uScore;
    }

    public String getuScoreOffsetTip() {
        return uScoreOffsetTip;
    }

    public List<UScoreOffsetTips> getuScoreOffsetTips() {
        return uScoreOffsetTips;
    }

    public void setConsummateInfos(List<ConsummateInfos> consummateInfos) {
        this.consummateInfos = consummateInfos;
    }

    public void setInteractionInfos(List<InteractionInfos> interactionInfos) {
        this.interactionInfos = interactionInfos;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setRushWhiteStandardRate(String rushWhiteStandardRate) {
        this.rushWhiteStandardRate = rushWhiteStandardRate;
    }

    public void setuScore(int uScore) {
        this.uScore = uScore;
    }

    public void setuScoreOffsetTip(String uScoreOffsetTip) {
        this.uScoreOffsetTip = uScoreOffsetTip;
    }

    public void setuScoreOffsetTips(List<UScoreOffsetTips> uScoreOffsetTips) {
        this.uScoreOffsetTips = uScoreOffsetTips;
    }

    /**
     * One tip entry keyed by its own level, with two tip strings and a rate string. Nothing here
     * links it to the outer level field, so picking the entry that matches the current level is
     * left to callers.
     */
    public static class UScoreOffsetTips implements Serializable {

        public int level;
        public String tip1;
        public String tip2;
        public String rate;

        public int getLevel() {
            return level;
        }

        public String getRate() {
            return rate;
        }

        public String getTip1() {
            return tip1;
        }

        public String getTip2() {
            return tip2;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setTip1(String tip1) {
            this.tip1 = tip1;
        }

        public void setTip2(String tip2) {
            this.tip2 = tip2;
        }
    }

    /**
     * One completion item: an int score, a type string and a finished flag. Its accessors are
     * named as if the property were finished (isFinished and setFinished), while the public field
     * itself is isFinished.
     */
    public static class ConsummateInfos implements Serializable {

        public int uScore;
        public String uScoreType;
        public boolean isFinished;

        public int getuScore() {
            return uScore;
        }

        public String getuScoreType() {
            return uScoreType;
        }

        public boolean isFinished() {
            return isFinished;
        }

        public void setFinished(boolean finished) {
            isFinished = finished;
        }

        public void setuScore(int uScore) {
            this.uScore = uScore;
        }

        public void setuScoreType(String uScoreType) {
            this.uScoreType = uScoreType;
        }
    }

    /**
     * One interaction item: a score, a type, a description and a finished flag. The accessor
     * naming for the flag follows the same pattern as ConsummateInfos.
     */
    public static class InteractionInfos implements Serializable {

        /**
         * uScore is a String here but an int in ConsummateInfos and the outer class. A value such
         * as "5" must be parsed, for example with Integer.parseInt, before it can be added to
         * those scores, and a non-numeric value would throw NumberFormatException.
         */
        public String uScore;
        public String uScoreType;
        public String description;
        public boolean isFinished;

        public String getDescription() {
            return description;
        }

        public String getuScore() {
            return uScore;
        }

        public String getuScoreType() {
            return uScoreType;
        }

        public boolean isFinished() {
            return isFinished;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFinished(boolean finished) {
            isFinished = finished;
        }

        public void setuScore(String uScore) {
            this.uScore = uScore;
        }

        public void setuScoreType(String uScoreType) {
            this.uScoreType = uScoreType;
        }
    }
}
