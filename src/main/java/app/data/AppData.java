/*
 * Mutable holder for two strings, paramsData and resumePage, whose toString prints both
 * single-quoted, with an unset field shown as null.
 */
package app.data;

public class AppData {
    public String paramsData;
    public String resumePage;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AppData");
        builder.append("{");
        builder.append("paramsData='").append(paramsData).append('\'').append(", ");
        builder.append("resumePage='").append(resumePage);
        builder.append('\'').append('}');
        return builder.toString();
    }
}
