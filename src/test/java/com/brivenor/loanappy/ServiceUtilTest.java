/*
 * Checks two HTTP paths against the stub server's LoginBySaler endpoint with the seeded S1001
 * account. ServiceUtil.okGoPost delivers the reply asynchronously to its callback. The
 * application's shared OkHttp client sends the same login as a GET with paramJson in the query
 * string. Both expect code 200 in the JSON reply.
 */
package com.brivenor.loanappy;

import com.brivenor.commonlibrary.utils.JsonUtil;
import com.brivenor.commonlibrary.utils.MD5Util;
import com.brivenor.commonlibrary.utils.net.OkGOStringCallBack;
import com.brivenor.commonlibrary.utils.net.ServiceUtil;

import org.json.JSONObject;
import org.junit.Test;

import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

public class ServiceUtilTest extends AppTestSupport {

    @Test
    public void okGoPostHandsTheServersReplyToTheCallback() throws Exception {
        JSONObject param = new JSONObject();
        param.put("username", "S1001");
        // The password is sent MD5-encoded, so the server receives the hash of abc123, not the
        // plain text.
        param.put("password", MD5Util.encode("abc123"));
        String[] reply = new String[1];
        ServiceUtil.okGoPost("http://localhost:" + server.getPort() + "/LoginBySaler.spring", param,
                new OkGOStringCallBack() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        reply[0] = s;
                    }
                });
        // waitUntil idles the main looper on each round, which lets the callback run and fill
        // reply.
        waitUntil(() -> reply[0] != null);
        assertEquals("200", JsonUtil.getFieldValue(reply[0], "code"));
    }

    @Test
    public void theAppsClientSendsAQueryStringRequestAsItsForm() throws Exception {
        JSONObject param = new JSONObject();
        param.put("username", "S1001");
        param.put("password", MD5Util.encode("abc123"));
        // paramJson is URL-encoded because the JSON holds quotes and braces that cannot appear raw
        // in a query string.
        Request get = new Request.Builder().url("http://localhost:" + server.getPort() + "/LoginBySaler.spring?paramJson="
                + URLEncoder.encode(param.toString(), "UTF-8")).build();
        try (Response response = MyApp.getApplication().mOkHttpClient.newCall(get).execute()) {
            assertEquals("200", JsonUtil.getFieldValue(response.body().string(), "code"));
        }
    }
}
