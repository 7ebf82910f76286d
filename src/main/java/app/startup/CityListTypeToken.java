/*
 * Gson type token that captures List<CityListBean> for parsing city lists; the constructor
 * argument is ignored.
 */
package app.startup;

import com.google.gson.reflect.TypeToken;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;

import java.util.List;

public class CityListTypeToken extends TypeToken<List<CityListBean>> {

    public CityListTypeToken(UserSessionStore ctx) {
    }
}
