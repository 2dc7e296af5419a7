package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The ad SDK's ad servers: channel and zhike take an AES-encrypted request and BWT a plain one;
 * each answers the ad that ads.json holds for the requested slot, or no ad. Also serves the ads'
 * images from stubs/backend/ads/.
 */
final class AdEndpoints {

    static void register() {
        for (String platform : new String[]{"channel", "zhike"}) {
            String route = "POST /ads/" + platform + "/getAd";
            Backend.on(route, req -> {
                JsonObject inventory = Backend.data(route).getAsJsonObject();
                String adid = decrypt(req.body, inventory.get("key").getAsString())
                        .getAsJsonObject("adslot").get("adid").getAsString();
                JsonElement ad = inventory.getAsJsonObject("ads").get(adid);
                JsonObject answer = new JsonObject();
                answer.addProperty("msg", ad != null ? "ok" : "no ad for " + adid);
                answer.add("adPosResult", ad);
                return answer;
            });
        }
        Backend.on("POST /ads/bwt/getAd", req -> {
            String code = req.json().getAsJsonArray("adspace_codes").get(0).getAsString();
            JsonElement ad = Backend.data("POST /ads/bwt/getAd").getAsJsonObject().getAsJsonObject("ads").get(code);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", ad != null);
            if (ad != null) {
                com.google.gson.JsonArray results = new com.google.gson.JsonArray();
                results.add(ad);
                answer.add("bwtAdPosResults", results);
            } else {
                answer.addProperty("errCode", "404");
                answer.addProperty("errMsg", "no ad for " + code);
            }
            return answer;
        });
        Backend.on("GET /ads/img/{name}", req ->
                Files.readAllBytes(Paths.get("stubs/backend/ads", Paths.get(req.path).getFileName().toString())));
    }

    private static JsonObject decrypt(String body, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(body.trim()));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalArgumentException("undecryptable ad request: " + e);
        }
    }
}
