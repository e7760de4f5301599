/*
 * Rewrites each outgoing request so its business data travels as a paramJson form field, next to a
 * publicParams JSON holding the stored token, the fixed business line "XD" and the stored customer
 * number. A form body whose first value is a JSON object gets userType added and is rebuilt with
 * the request's own method. A URL with a query string is turned into a POST form to the bare path.
 * After the call, an unencoded text body whose code is "-1" clears stored preferences, closes
 * every activity and opens the login screen with the server message.
 */
package com.brivenor.loanappy.components.okhttp;

import android.content.Context;
import android.content.Intent;

import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.commonlibrary.utils.JsonUtil;
import com.brivenor.commonlibrary.utils.RSAUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.ui.login.LoginActivity;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCommonParamInterceptor implements Interceptor {
    /**
     * Used only to start the login activity when the server reports code "-1"; it does not have to
     * be an activity, which is why NEW_TASK is added.
     */
    private Context context;

    public AddCommonParamInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        RequestBody requestBody = original.body();

        String url = original.url().toString();


        /**
         * 添加公共参数
         */

        JSONObject publicParams = new JSONObject();
        try {
            // A missing token or customer number is sent as an empty string rather than omitted.
            publicParams.put("tokenid", CommonUtil.get4SP("LOGIN_TOKEN", ""));
            publicParams.put("businessline", "XD");
            publicParams.put("userid", CommonUtil.get4SP("custNo", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // instanceof is false for a null body, so bodiless requests fall through to the
        // query-string check.
        if (original.body() instanceof FormBody) {
            try {
                // 通过反射读取表单中的第一个参数值
                Field encodedNamesField = requestBody.getClass().getDeclaredField("encodedNames");
                encodedNamesField.setAccessible(true);
                Field encodedValuesField = requestBody.getClass().getDeclaredField("encodedValues");
                encodedValuesField.setAccessible(true);
                // Reads the form's private value list by reflection; a body type without this
                // field throws NoSuchFieldException, which is caught and leaves the request
                // unchanged.
                Object encodedValuesFieldObj = encodedValuesField.get(requestBody);
                if (encodedValuesFieldObj instanceof List) {
                    List list = (List) encodedValuesFieldObj;
                    // Only the first form value is used as the payload; every other field is
                    // dropped when the body is rebuilt below.
                    Object param = list.get(0);
                    String myJson = URLDecoder.decode(param.toString());
                    // A value not starting with '{' is not treated as JSON, and the original body
                    // is sent as it was.
                    if (myJson.substring(0, 1).equals("{")) {
                        JSONObject json = new JSONObject(myJson);

                        //新增用户类型
                        json.put("userType", "saler");

                        FormBody.Builder builder = new FormBody.Builder();
                        builder.add("paramJson", RSAUtil.filter(json.toString()));
                        builder.add("publicParams", publicParams.toString());
                        // Keeps the original HTTP method and replaces only the body.
                        requestBuilder.method(original.method(), builder.build());
                    }

                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if (url.contains("?")) {
            // 把URL中的参数移到表单里
            FormBody.Builder newFormBody = new FormBody.Builder();
            String oldParams = "";
            JSONObject newParam = null;
            String temp = url.substring(url.indexOf("?") + 1, url.length());
            if (temp.contains("=")) {
                oldParams = URLDecoder.decode(temp.substring(temp.indexOf("=") + 1, temp.length()));
            }

            try {
                // With no '=' oldParams stays "", the parse throws, and newParam stays null.
                newParam = new JSONObject(oldParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (newParam != null) {
                // Unlike the form path, this JSON gets no userType and does not pass through
                // RSAUtil.filter.
                newFormBody.add("paramJson", newParam.toString());
            } else {
                newFormBody.add("paramJson", "");
            }

            newFormBody.add("publicParams", publicParams.toString());

            // The query string is removed because its data now travels in the form body, which
            // is posted, since a GET may not carry a body.
            requestBuilder.method("POST", newFormBody.build()).url(url.substring(0, url.indexOf("?")));

        }
        Request request = requestBuilder.build();
        Response response = chain.proceed(request);

        //解决结果返回-1的情况
        ResponseBody responseBody = response.body();
        // -1 means the length is unknown, and such bodies are still inspected below; only 0 skips
        // the check.
        long contentLength = responseBody.contentLength();
        // Compressed bodies are skipped because their raw bytes could not be read as JSON text.
        if (!bodyEncoded(response.headers())) {
            BufferedSource source = responseBody.source();
            // Buffering the whole body in memory lets it be read here while the same bytes stay
            // available to the caller.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    // The body is left unread when the declared charset is unsupported.
                    return response;
                }
            }
            if (!isPlaintext(buffer) || contentLength == 0) {
                return response;
            } else {

                // Reads a clone, so the original buffer keeps its bytes and the caller can still
                // consume the response body.
                String result = buffer.clone().readString(charset);
                String code = JsonUtil.getFieldValue(result, "code");
                String message = JsonUtil.getFieldValue(result, "message");
                // A "-1" code triggers a forced logout: all activities are finished and
                // preferences are cleared before login starts, yet the response is still returned
                // to the caller.
                if ("-1".equals(code)) {
                    AppManager.getAppManager().finishAllActivity();
                    Intent intent = new Intent(context, LoginActivity.class);
                    // Required when starting an activity from a context that may not be an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("client", message);
                    CommonUtil.spClear();
                    context.startActivity(intent);
                }

            }
        }

        return response;
    }

    /**
     * Judges text by copying at most the first 64 bytes and decoding up to 16 code points; for
     * example "{"code":"0"}" passes, while a leading 0x00 byte fails, because it is a control
     * character that is not whitespace.
     */
    static boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // A multi-byte character cut off at the 64-byte limit also counts as non-text.
            return false; // Truncated UTF-8 sequence.
        }
    }

    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header or "identity" counts as unencoded; "gzip" counts as encoded.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }
}
