// Stand-in for the loan server that the app calls (the real one can't be had here).
package com.brivenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The loan server's "*.spring" endpoints over an in-memory store seeded from stubserver/seed.json.
 * Each endpoint reads paramJson and answers data for {"code","message","data"}; a Fail gives
 * another code. Codes the real server would send by SMS are printed on System.out.
 */
class Api {
    static final String RES = "/yst/ystRes/";

    /** Endpoints reached without a token: before logging in, UpdateFile, and MoxieNotify (Moxie's server calls it). */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("LoginBySaler", "FindSalerBySalerNo",
            "GetPhoneCode", "ActivateSaler", "ForgetPasswordBySaler", "CheckUpdate", "GetVersionLogs", "UpdateFile", "MoxieNotify"));
    private static final String[] STATES = {"credit_auth_state", "fund_state", "social_state", "bank_water_state",
            "zhima_state", "ds_state", "operator_state"};
    private static final String[] LIST_FIELDS = {"apply_loan_key", "loan_type", "cust_name", "loan_amount", "loan_term",
            "audit_status", "audit_amount", "audit_term", "audit_type", "mobile", "insert_date"};
    private static final String[] IMAGE_CODES = {"FCCL", "房产材料", "BDCL", "保单材料", "GJJ", "公积金", "GZLS", "工资流水",
            "SB", "社保", "SXWGSW", "失信网/工商网", "SGCX", "搜狗查询", "ZMXYFJT", "芝麻信用分截图", "OTHER", "其他"};
    private static final String[] H5_TYPES = {"BANK", "bank_water_state", "网银流水授权", "SOCIALSECURITY", "social_state", "社保授权",
            "FUND", "fund_state", "公积金授权"};
    private static final String[] MOXIE_TASKS = {"carrier", "operator_state", "taobao", "tb_state", "jingdong", "jd_state"};
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<JsonObject> salers = new ArrayList<>();
    private final Set<String> blacklist = new HashSet<>();
    private final JsonArray products;
    private final JsonObject dict;
    private final List<JsonObject> versions = new ArrayList<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, String> phoneCodes = new HashMap<>();   // type:phone -> SMS code
    private final Map<String, String> captchas = new HashMap<>();     // idCard -> captcha text
    private final Map<String, String> creditCodes = new HashMap<>();  // idCard -> credit SMS code
    private final Map<String, String[]> pages = new HashMap<>();      // ticket -> {apply_loan_key, state field, title}
    private final Map<String, String> sdkTokens = new HashMap<>();    // token -> apply_loan_key
    private int nextId = 1000;

    interface Endpoint {
        JsonElement run(Call c);
    }

    /** One request: its paramJson and publicParams (or multipart parts), and the reply message. */
    static class Call {
        JsonObject p = new JsonObject();
        JsonObject pub = new JsonObject();
        List<Part> parts;
        String base;
        JsonObject saler;
        String message = "操作成功";

        String s(String key) {
            return str(p, key);
        }

        int i(String key, int def) {
            try {
                return p.get(key).getAsInt();
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    static class Part {
        String name, filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    Api(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("salers")) salers.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("blacklist")) blacklist.add(e.getAsString());
        products = seed.getAsJsonArray("products");
        dict = seed.getAsJsonObject("dict");
        for (JsonElement e : seed.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            String name = "loanappy-" + str(v, "ver_name") + ".apk";
            v.addProperty("url", RES + name);
            files.put(name, ("Stand-in update package " + str(v, "ver_name") + "\n").getBytes(StandardCharsets.UTF_8));
            versions.add(v);
        }
        versions.sort((a, b) -> b.get("ver_code").getAsInt() - a.get("ver_code").getAsInt());
        Map<String, JsonObject> customers = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject cust = e.getAsJsonObject();
            String no = str(cust, "cust_no");
            cust.addProperty("idcard_front_url", RES + no + "_front.png");
            cust.addProperty("idcard_reverse_url", RES + no + "_reverse.png");
            files.put(no + "_front.png", Pictures.placeholder(no + " ID front", 320, 200));
            files.put(no + "_reverse.png", Pictures.placeholder(no + " ID back", 320, 200));
            customers.put(no, cust);
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> f : customers.get(str(o, "cust_no")).entrySet()) {
                if (!o.has(f.getKey())) o.add(f.getKey(), f.getValue().deepCopy());
            }
            for (String state : STATES) orDefault(o, state, new JsonPrimitive("0"));
            for (String key : new String[]{"tb_state", "jd_state"}) orDefault(o, key, new JsonPrimitive(0));
            for (String key : new String[]{"audit_result", "require_memo", "loan_memo", "bank_water_cardno", "audit_amount",
                    "audit_term", "audit_date", "actual_amount", "month_pay_amt"}) {
                orDefault(o, key, new JsonPrimitive(""));
            }
            orDefault(o, "audit_type", o.get("loan_type"));
            orDefault(o, "saler_update_date", o.get("insert_date"));
            orDefault(o, "issign", new JsonPrimitive("1"));
            orDefault(o, "product_type", new JsonPrimitive("XD"));
            orDefault(o, "images", new JsonArray());
            orDefault(o, "progress", new JsonArray());
            for (JsonElement img : o.getAsJsonArray("images")) {
                JsonObject image = img.getAsJsonObject();
                String name = str(o, "apply_loan_key") + "_" + str(image, "id") + ".png";
                image.addProperty("image_name", name);
                image.addProperty("image_url", RES + name);
                files.put(name, Pictures.placeholder(str(image, "image_type").split(",")[0], 480, 320));
            }
            for (JsonElement node : o.getAsJsonArray("progress")) node.getAsJsonObject().addProperty("id", String.valueOf(nextId++));
            orders.put(str(o, "apply_loan_key"), o);
        }
        salerEndpoints();
        orderEndpoints();
        authEndpoints();
    }

    /** The reply envelope for endpoint name, or null for an unknown endpoint. */
    JsonObject call(String name, Call c) {
        Endpoint endpoint = endpoints.get(name);
        if (endpoint == null) {
            return null;
        }
        int code = 200;
        String message;
        JsonElement data = null;
        try {
            if (!OPEN.contains(name)) {
                c.saler = find("saler_no", str(c.pub, "userid"));
                if (c.saler == null || !c.saler.has("tokenid") || !str(c.saler, "tokenid").equals(str(c.pub, "tokenid"))) {
                    throw new Fail(-1, "登录已失效，请重新登录");
                }
            }
            data = endpoint.run(c);
            message = c.message;
        } catch (Fail f) {
            code = f.code;
            message = f.getMessage();
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }

    private void salerEndpoints() {
        endpoints.put("LoginBySaler", c -> {
            JsonObject s = find("saler_mobile", c.s("username"));
            if (s == null) s = find("saler_no", c.s("username"));
            if (s != null && !s.get("activated").getAsBoolean()) throw fail("账号尚未激活，请先激活");
            if (s == null || !passwordIs(s, c.s("password"))) throw fail("账号或密码错误");
            s.addProperty("tokenid", UUID.randomUUID().toString().replace("-", ""));
            c.message = "登录成功";
            JsonObject user = s.deepCopy();
            user.remove("password");
            user.remove("activated");
            return user;
        });
        endpoints.put("FindSalerBySalerNo", c -> {
            JsonObject s = saler(c.s("salerNo"));
            boolean activated = s.get("activated").getAsBoolean();
            if ("1".equals(c.s("type")) && activated) throw fail("该账号已激活，请直接登录");
            if ("2".equals(c.s("type")) && !activated) throw fail("该账号尚未激活，请先激活");
            return copy(s, "saler_no", "saler_name", "saler_mobile");
        });
        endpoints.put("GetPhoneCode", c -> {
            if (find("saler_mobile", c.s("phoneNo")) == null) throw fail("该手机号未登记");
            String code = digits(6);
            phoneCodes.put(c.s("type") + ":" + c.s("phoneNo"), code);
            System.out.println("SMS to " + c.s("phoneNo") + " (" + c.s("type") + "): " + code);
            c.message = "验证码已发送";
            return null;
        });
        endpoints.put("ActivateSaler", c -> {
            JsonObject s = saler(c.s("username"));
            if (s.get("activated").getAsBoolean()) throw fail("该账号已激活，请直接登录");
            checkPhoneCode(s, "ActivateSaler", c.s("phoneNum"), c.s("phoneCode"));
            s.addProperty("password", c.s("password").toLowerCase());
            s.addProperty("activated", true);
            c.message = "激活成功，请登录";
            return null;
        });
        endpoints.put("ForgetPasswordBySaler", c -> {
            JsonObject s = saler(c.s("salerNo"));
            checkPhoneCode(s, "ForgetPassword", c.s("phoneNum"), c.s("phoneCode"));
            s.addProperty("password", c.s("newPassword").toLowerCase());
            s.remove("tokenid");
            c.message = "密码重置成功，请登录";
            return null;
        });
        endpoints.put("UpdateSalerPassword", c -> {
            JsonObject s = saler(c.s("salerNo"));
            if (!passwordIs(s, c.s("oldPassword"))) throw fail("原密码错误");
            s.addProperty("password", c.s("newPassword").toLowerCase());
            s.addProperty("tokenid", UUID.randomUUID().toString().replace("-", ""));
            c.message = "密码修改成功，请重新登录";
            return null;
        });
        endpoints.put("CheckUpdate", c -> {
            List<JsonObject> list = versionsOf(c);
            c.message = list.isEmpty() ? "暂无版本信息" : "查询成功";
            return list.isEmpty() ? null : withUrl(list.get(0), c);
        });
        endpoints.put("GetVersionLogs", c -> {
            List<JsonObject> list = versionsOf(c);
            JsonObject page = new JsonObject();
            page.addProperty("count", String.valueOf(list.size()));
            JsonArray items = new JsonArray();
            for (JsonObject v : page(list, c)) items.add(withUrl(v, c));
            page.add("list", items);
            return page;
        });
        endpoints.put("ValidateBlacklist", c -> {
            if (blacklist.contains(c.s("saler_no"))) throw fail("您已被列入黑名单，暂不能创建借款订单");
            return null;
        });
        endpoints.put("GetProductInfoById", c -> products.deepCopy());
        endpoints.put("GetDictValueByKey", c -> {
            if (!dict.has(c.s("dic_key"))) throw fail("字典项不存在");
            JsonObject d = new JsonObject();
            d.addProperty("dic_key", c.s("dic_key"));
            d.addProperty("dic_value", str(dict, c.s("dic_key")));
            d.addProperty("sys_date", now());
            return d;
        });
    }

    private void orderEndpoints() {
        endpoints.put("GetAllLoanByStateOnSaler", c -> {
            Set<String> states = new HashSet<>(Arrays.asList(c.s("audit_status").split(",")));
            states.remove("");
            String text = c.s("other_param").trim();
            List<JsonObject> hits = orders.values().stream()
                    .filter(o -> str(o, "saler_no").equals(c.s("saler_no")))
                    .filter(o -> states.isEmpty() || states.contains(str(o, "audit_status")))
                    .filter(o -> text.isEmpty() || str(o, "cust_name").contains(text)
                            || str(o, "apply_loan_key").contains(text) || str(o, "mobile").contains(text))
                    .sorted((a, b) -> str(b, "insert_date").compareTo(str(a, "insert_date")))
                    .collect(Collectors.toList());
            JsonObject page = new JsonObject();
            page.addProperty("count", hits.size());
            JsonArray items = new JsonArray();
            for (JsonObject o : page(hits, c)) items.add(copy(o, LIST_FIELDS));
            page.add("list", items);
            return page;
        });
        endpoints.put("GetAllLoanInfoOnSaler", c -> detail(order(c)));
        endpoints.put("GetOrderDetailInfo", c -> detail(order(c)));
        endpoints.put("GetProgressByApplyLoanKey", c -> {
            JsonObject o = order(c);
            JsonObject r = copy(o, LIST_FIELDS);
            JsonArray progress = new JsonArray();
            JsonArray nodes = o.getAsJsonArray("progress");
            for (int i = nodes.size() - 1; i >= 0; i--) progress.add(nodes.get(i));
            r.add("progress", progress);
            return r;
        });
        endpoints.put("UpdateLoanStatusOnSaler", c -> {
            JsonObject o = order(c);
            String status = c.s("audit_status");
            if (!status.equals("3") && !status.equals("5")) throw fail("不支持的订单状态");
            String action = status.equals("3") ? "放弃" : "拒绝";
            if (!isOpen(o)) throw fail("当前订单状态不能" + action);
            setStatus(o, status, "业务员" + action + "申请");
            c.message = "订单已" + action;
            return null;
        });
        endpoints.put("CommitLoanInfoOnSaler", c -> {
            JsonObject o = order(c);
            if (!isOpen(o)) throw fail("当前订单状态不能提交");
            o.addProperty("loan_memo", c.s("loan_memo"));
            o.addProperty("bank_water_cardno", c.s("bank_water_cardno"));
            setStatus(o, "2", "资料已提交，等待审核");
            c.message = "提交成功，请等待审核";
            return null;
        });
        endpoints.put("UpdateFile", c -> {
            if (c.parts == null) throw fail("请以multipart/form-data上传图片");
            JsonObject o = null;
            String code = "";
            JsonArray saved = new JsonArray();
            for (Part part : c.parts) {
                if (part.filename == null && "paramJson".equals(part.name)) {
                    c.p = new JsonParser().parse(part.text()).getAsJsonObject();
                    o = order(c);
                } else if (part.filename == null && "typeCode".equals(part.name)) {
                    code = part.text().trim();
                } else if (part.filename != null) {
                    if (o == null) throw fail("订单不存在");
                    String title = imageTitle(code);
                    if (title.isEmpty()) throw fail("未知的材料类型：" + code);
                    String name = str(o, "apply_loan_key") + "_" + nextId + extension(part.filename);
                    JsonObject image = new JsonObject();
                    image.addProperty("id", String.valueOf(nextId++));
                    image.addProperty("image_name", name);
                    image.addProperty("image_type", code + "," + title);
                    image.addProperty("image_url", RES + name);
                    files.put(name, part.data);
                    o.getAsJsonArray("images").add(image);
                    saved.add(image);
                }
            }
            if (saved.size() == 0) throw fail("没有收到图片");
            c.message = "上传成功";
            return saved;
        });
        endpoints.put("DelImageById", c -> deleteImages(order(c), Collections.singletonList(c.s("id"))));
        endpoints.put("DelImageByIds", c -> deleteImages(order(c), Arrays.asList(c.s("ids").split(","))));
    }

    private void authEndpoints() {
        endpoints.put("GetZhiMaScore", c -> redirect(authPage(c, "zhima_state", "芝麻信用授权")));
        endpoints.put("GetH5Url", c -> {
            for (int i = 0; i < H5_TYPES.length; i += 3) {
                if (H5_TYPES[i].equals(c.s("type"))) return new JsonPrimitive(authPage(c, H5_TYPES[i + 1], H5_TYPES[i + 2]));
            }
            throw fail("不支持的授权类型");
        });
        endpoints.put("GetSdkToken", c -> {
            JsonObject o = order(c);
            if (!"COMMERCE".equals(c.s("type"))) throw fail("不支持的授权类型");
            if ("1".equals(str(o, "ds_state"))) throw new Fail(100, "电商授权已完成");
            String token = UUID.randomUUID().toString().replace("-", "");
            sdkTokens.put(token, str(o, "apply_loan_key"));
            return new JsonPrimitive(token);
        });
        endpoints.put("CallbackTask", c -> {
            JsonObject o = order(c);
            if (c.s("taskId").isEmpty()) throw fail("授权任务号为空");
            if (!sdkTokens.containsValue(str(o, "apply_loan_key"))) throw fail("请先获取电商授权令牌");
            o.addProperty("ds_state", "1");
            c.message = "电商授权成功";
            return null;
        });
        endpoints.put("MoxieNotify", c -> {
            JsonObject o = orders.get(c.s("user_id"));
            if (o == null) throw fail("订单不存在");
            for (int i = 0; i < MOXIE_TASKS.length; i += 2) {
                if (MOXIE_TASKS[i].equals(c.s("function"))) {
                    o.addProperty(MOXIE_TASKS[i + 1], 1);
                    return null;
                }
            }
            throw fail("不支持的授权类型");
        });
        endpoints.put("GetVerifyCode", c -> {
            if (c.s("idCard").isEmpty()) throw fail("身份证号为空");
            String text = Pictures.captchaText();
            captchas.put(c.s("idCard"), text);
            System.out.println("Captcha for idCard " + c.s("idCard") + ": " + text);
            return new JsonPrimitive(Pictures.captcha(text));
        });
        endpoints.put("CreditAuth", c -> {
            String captcha = captchas.remove(c.s("idCard"));
            if (captcha == null || !captcha.equalsIgnoreCase(c.s("picCode").trim())) throw fail("图片验证码错误");
            if (c.s("loginName").isEmpty() || c.s("password").isEmpty()) throw fail("请输入征信登录名和密码");
            String code = digits(6);
            creditCodes.put(c.s("idCard"), code);
            System.out.println("Credit report SMS for " + c.s("loginName") + " (idCard " + c.s("idCard") + "): " + code);
            c.message = "短信验证码已发送";
            return null;
        });
        endpoints.put("CreditInfo", c -> {
            JsonObject o = order(c);
            String code = creditCodes.get(c.s("idCard"));
            if (code == null || !code.equals(c.s("messageCode").trim())) throw fail("短信验证码错误");
            creditCodes.remove(c.s("idCard"));
            o.addProperty("credit_auth_state", "1");
            c.message = "征信授权成功";
            return null;
        });
    }

    /** The page behind an authorisation URL; submitting it marks the order's state "1". Null if unknown. */
    String authPage(String ticket, boolean submit) {
        String[] page = pages.get(ticket);
        if (page == null) {
            return null;
        }
        String body;
        if (submit) {
            orders.get(page[0]).addProperty(page[1], "1");
            pages.remove(ticket);
            body = "<p>授权成功</p><script>if (window.local_obj) { window.local_obj.onSuccessCall(); }</script>";
        } else {
            body = "<p>订单 " + page[0] + "</p><form method=\"post\"><button type=\"submit\">确认授权</button></form>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[2] + "</title></head><body><h3>"
                + page[2] + "</h3>" + body + "</body></html>";
    }

    private String authPage(Call c, String state, String title) {
        JsonObject o = order(c);
        if ("1".equals(str(o, state))) throw new Fail(100, title + "已完成");
        String ticket = UUID.randomUUID().toString().replace("-", "");
        pages.put(ticket, new String[]{str(o, "apply_loan_key"), state, title});
        return c.base + "/h5/auth/" + ticket;
    }

    private static JsonObject redirect(String url) {
        JsonObject r = new JsonObject();
        r.addProperty("redirectUrl", url);
        return r;
    }

    private JsonObject find(String key, String value) {
        for (JsonObject s : salers) {
            if (str(s, key).equals(value)) return s;
        }
        return null;
    }

    private JsonObject saler(String salerNo) {
        JsonObject s = find("saler_no", salerNo);
        if (s == null) throw fail("业务员编号不存在");
        return s;
    }

    private static boolean passwordIs(JsonObject s, String md5) {
        return !md5.isEmpty() && str(s, "password").equalsIgnoreCase(md5);
    }

    private void checkPhoneCode(JsonObject s, String type, String phone, String code) {
        if (!str(s, "saler_mobile").equals(phone)) throw fail("手机号与账号不符");
        if (code.isEmpty() || !code.equals(phoneCodes.get(type + ":" + phone))) throw fail("验证码错误");
        phoneCodes.remove(type + ":" + phone);
    }

    private List<JsonObject> versionsOf(Call c) {
        String type = c.s("app_type");
        return versions.stream().filter(v -> type.isEmpty() || str(v, "app_type").equals(type)).collect(Collectors.toList());
    }

    private static JsonObject withUrl(JsonObject v, Call c) {
        JsonObject r = v.deepCopy();
        r.addProperty("url", c.base + str(v, "url"));
        return r;
    }

    /** The order named by apply_loan_key, if it belongs to the logged-in salesperson. */
    private JsonObject order(Call c) {
        JsonObject o = orders.get(c.s("apply_loan_key"));
        if (o == null || (c.saler != null && !str(o, "saler_no").equals(str(c.saler, "saler_no")))) throw fail("订单不存在");
        return o;
    }

    private static JsonObject detail(JsonObject o) {
        JsonObject r = o.deepCopy();
        r.remove("progress");
        return r;
    }

    private static boolean isOpen(JsonObject o) {
        return str(o, "audit_status").equals("1") || str(o, "audit_status").equals("6");
    }

    private void setStatus(JsonObject o, String status, String text) {
        o.addProperty("audit_status", status);
        o.addProperty("saler_update_date", now());
        JsonObject node = new JsonObject();
        node.addProperty("id", String.valueOf(nextId++));
        node.addProperty("loan_state", status);
        node.addProperty("loan_result", text);
        node.addProperty("insert_date", now());
        o.getAsJsonArray("progress").add(node);
    }

    private JsonElement deleteImages(JsonObject o, List<String> ids) {
        List<JsonElement> gone = new ArrayList<>();
        for (JsonElement image : o.getAsJsonArray("images")) {
            if (ids.contains(str(image.getAsJsonObject(), "id"))) gone.add(image);
        }
        if (gone.isEmpty() || gone.size() != ids.size()) throw fail("图片不存在");
        for (JsonElement image : gone) {
            o.getAsJsonArray("images").remove(image);
            files.remove(str(image.getAsJsonObject(), "image_name"));
        }
        return null;
    }

    private static String imageTitle(String code) {
        for (int i = 0; i < IMAGE_CODES.length; i += 2) {
            if (code.equals(IMAGE_CODES[i]) || (IMAGE_CODES[i].equals("OTHER") && code.startsWith("OTHER"))) {
                return IMAGE_CODES[i + 1];
            }
        }
        return "";
    }

    private static String extension(String filename) {
        int dot = filename.lastIndexOf('.');
        return dot < 0 ? ".jpg" : filename.substring(dot).toLowerCase();
    }

    /** Page pageIndex (1-based) of pageSize items. */
    private static List<JsonObject> page(List<JsonObject> list, Call c) {
        int size = Math.max(1, c.i("pageSize", 10));
        int from = Math.max(0, (c.i("pageIndex", 1) - 1) * size);
        return from >= list.size() ? Collections.emptyList() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static JsonObject copy(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String key : keys) {
            if (o.has(key)) r.add(key, o.get(key).deepCopy());
        }
        return r;
    }

    private static void orDefault(JsonObject o, String key, JsonElement value) {
        if (!o.has(key) || o.get(key).isJsonNull()) o.add(key, value.deepCopy());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Fail fail(String message) {
        return new Fail(300, message);
    }
}
