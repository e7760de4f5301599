/*
 * Builds multipart form bodies for uploading material images. Each body holds a paramJson field
 * with the JSON parameters, then a typeCode field and a JPEG file part for each image. The
 * single-image variant wraps its bean in a one-element list and delegates, so both share one
 * layout. Every file part is wrapped in UploadFileRequestBody with the same progress listener.
 */
package com.brivenor.loanappy.utils;

import com.brivenor.loanappy.bean.AddInfoImg4AdapterBean;
import com.brivenor.loanappy.components.retrofit.UploadFileRequestBody;

import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RetrofitUtil {

    /**
     * 上传一张资料图片的请求体
     */
    public static RequestBody createUpImgInfoBody2(String fileKey, JSONObject params, AddInfoImg4AdapterBean bean,
                                                   UploadFileRequestBody.ProgressListener listener) {
        return createUpImgInfoBody3(fileKey, params, Collections.singletonList(bean), listener);
    }

    /**
     * 上传多张资料图片的请求体：paramJson，再按顺序每张一个 typeCode 和一个文件
     */
    public static RequestBody createUpImgInfoBody3(String fileKey, JSONObject params, List<AddInfoImg4AdapterBean> beans,
                                                   UploadFileRequestBody.ProgressListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("paramJson", params.toString());
        // Parts keep list order, so the server can pair each typeCode with the file part right
        // after it; an empty list yields a body with only paramJson.
        for (AddInfoImg4AdapterBean bean : beans) {
            File file = new File(bean.imgAddr);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            builder.addFormDataPart("typeCode", bean.typeCode);
            builder.addFormDataPart(fileKey, file.getName(), new UploadFileRequestBody(fileBody, listener));
        }
        return builder.build();
    }
}
