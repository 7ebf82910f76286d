/*
 * Shared spellings for building requests: body and URL keys, header names, the JSON content type,
 * paging parameters, field names for login, user, unit, department and SMS, and file extensions.
 * Every member is a string constant.
 */
package com.eltatix.mobile.common.constant;

/**
 * @desription 网络常量
 **/
public class HttpConstant {

    public static final String ID = "id";

    public static class HttpRequestKey {
        public final static String JSON_STRING_BODY = "json_string_body";
        public final static String API_URL_KEY = "api_url";
    }

    public static class HeadersConstant {

        public final static String AUTHORIZATION = "Authorization";
        /**
         * Value for CONTENT_TYPE_KEY. It declares JSON in UTF-8, so bodies sent under this header
         * should be JSON text.
         */
        public final static String CONTENT_TYPE_VALUE = "application/json;charset=utf-8";
        public final static String CONTENT_TYPE_KEY = "Content-Type";

    }

    /**
     * Two paging schemes, limit/page and pageIndex/pageSize. The pair a request uses must match
     * what its endpoint reads.
     */
    public static class PageConstant {
        public static final String LIMIT = "limit";
        public static final String PAGE = "page";

        public static final String PAGE_INDEX = "pageIndex";
        public static final String PAGE_SIZE = "pageSize";
    }

    /**
     * Unlike the other nested groups, this class is not static, so creating an instance needs an
     * HttpConstant instance. Its string constants can still be read as HttpConstant.KeyConstant.X.
     * PWD has the same value as LoginReqConstant.PASSWORD.
     */
    public class KeyConstant {

        public static final String USERNAME = "username";
        public static final String PWD = "pwd";

        public final static String TOKEN = "token";

        public final static String USER_INFO = "userinfo";
        public final static String ISTRAIN = "isTrain";

        public final static String TITLE = "title";
        public final static String FILE_NAME = "file_name";
        public final static String PHOTO_INDEX = "photo_index";
        public final static String PHOTO_LIST = "photo_list";
        public final static String DESC1 = "desc1";
        public final static String DESC2 = "desc2";

    }


    public static class LoginReqConstant {

        /**
         * Spelled "mobileNumber" here but "mobile_number" in SmsCodeConstant, so each request must
         * use its own group's constant.
         */
        public static final String MOBILE_PHONE = "mobileNumber";

        public static final String PASSWORD = "pwd";

        public static final String FROM = "from";


    }


    public static class UserConstant {

        // 用户姓名
        public static final String USER_NAME = "userName";
        // 用户姓名首字母缩写
        public static final String USER_NAME_INITIAL = "userNameInitial";
        public static final String ORG_SN = "orgSn";

    }

    public static class UnitConstant {

        // 单位名称
        public static final String UNIT_NAME = "unitName";
        // 单位编码
        public static final String UNIT_SN = "unitSn";
        public static final String DEPARTMENT_SN = "departmentSn";

        public static final String OFFLINE = "offline";
    }


    /**
     * UNIT_SN and DEPARTMENT_SN have the same values as in UnitConstant, so either class gives the
     * same key string.
     */
    public static class DeparmentConstant {

        // 单位编码
        public static final String UNIT_SN = "unitSn";
        // 部门编码
        public static final String DEPARTMENT_SN = "departmentSn";

        public static final String RISK_LEVLE = "riskLevel";
    }


    public static class SmsCodeConstant {

        public static final String MOBILE_PHONE = "mobile_number";

        public static final String SMS_CODE = "sms_code";
    }

    public static class FileExName {

        public static final String DOC = "doc";
        public static final String DOCX = "docx";

        public static final String PDF = "pdf";
        public static final String PDFX = "pdfx";

        public static final String XLS = "xls";
        public static final String XLSX = "xlsx";
    }

}
