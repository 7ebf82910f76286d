package transport.http;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

/**
 * Form entity that only subclasses and same-package code can create; it passes an empty parameter list.
 */
public class FormBody extends UrlEncodedFormEntity
{
    protected FormBody() throws UnsupportedEncodingException
    {
        super(new ArrayList<NameValuePair>());
    }

    @Override
    public void writeTo(OutputStream stream) throws IOException
    {
        super.writeTo(stream);
    }
}
