/*
 * Holds a scene code and scene type that fastjson serializes under those same names. Defaults are
 * an empty code and the type "normal", and the string form prints both values quoted.
 */
package app.transfer;

import app.text.TextHelper;

import com.alibaba.fastjson.annotation.JSONField;

public final class SceneEnv {
    /**
     * 当前场景编码（默认空字符串）
     */
    @JSONField(name = "sceneCode")
    public String sceneCode = "";

    /**
     * 当前场景类型（默认是 normal）
     */
    @JSONField(name = "sceneType")
    public String sceneType = "normal";

    @Override
    public String toString() {
        StringBuilder buffer = BuilderUtil.newBuilder("SceneEnv{sceneCode='");
        BuilderFieldUtil.appendField(buffer, sceneCode, '\'', ", sceneType='");
        return TextHelper.appendAndClose(buffer, sceneType, '\'', '}');
    }
}
