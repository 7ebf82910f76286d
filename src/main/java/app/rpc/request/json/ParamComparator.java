/*
 * Orders BasicNameValuePair entries by name in ascending String order, giving SignedRequest a
 * fixed parameter sequence to sign.
 */
package app.rpc.request.json;

import java.util.Comparator;

import org.apache.http.message.BasicNameValuePair;

/**
 * Comparator to sort param name-value pair.
 */
public class ParamComparator implements Comparator {

    public ParamComparator(SignedRequest request) {
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        BasicNameValuePair param1 = (BasicNameValuePair) lhs;
        BasicNameValuePair param2 = (BasicNameValuePair) rhs;

        // If a name is null, the comparison throws, the exception is swallowed, and the pair
        // counts as equal.
        int result = 0;
        try {
            result = param1.getName().compareTo(param2.getName());
        } catch (Exception e) {
        }
        return result;
    }
}
