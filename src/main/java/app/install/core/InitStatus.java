package app.install.core;

/**
 * Fixed instances compared by identity. ConfigStore.readState maps stored codes back to these, so
 * each code must stay unique.
 */
public final class InitStatus {
        // 状态码为负数表示异常
        public static final InitStatus INIT_FAILED = new InitStatus(-1, "初始化失败");
        public static final InitStatus INIT_ERROR = new InitStatus(-2, "初始化错误");
        // 状态码为非负数表示正常
        public static final InitStatus INIT_SUCCESS = new InitStatus(0, "初始化成功");
        public static final InitStatus NOT_INITIALIZED = new InitStatus(1, "未初始化");
        public static final InitStatus INITIALIZING = new InitStatus(2, "正在初始化");

        public InitStatus(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int code;
        public final String message;
    }
