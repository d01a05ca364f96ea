// Part of the replacement backend server: the video tools the app downloads (android/plugin/download.php: this
// machine's own ffmpeg and ffprobe, from Debian's ffmpeg package) and the study-abroad form (ajax/abroad/get_image.php,
// the form's header picture; ajax/abroad/set_form.php, the sent form, kept in memory).
package com.valsania.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class ExtrasApi {
    /** Folder of the video tools served; default /usr/bin. */
    public static final String TOOLS_SETTING = "stubserver.tools";

    private final Store store;
    /** The sent forms, oldest first: each the fields as the app named them. */
    public final List<Map<String, String>> abroadForms = new ArrayList<>();

    public ExtrasApi(Store store) {
        this.store = store;
    }

    /** Answers the binary calls (tool downloads, the form's picture); false for any other path. */
    public boolean serve(HttpExchange exchange, String path, String serverUrl) throws IOException {
        byte[] body;
        String type;
        if (path.endsWith("/android/plugin/download.php")) {
            ApiRequest r = new ApiRequest(exchange, serverUrl);
            if (store.session(r.getLong("user_id"), r.get("key")) == null) {
                body = null;
            } else {
                String tool = r.getInt("ct") == 1 ? "ffmpeg" : r.getInt("ct") == 2 ? "ffprobe" : null;
                Path file = tool == null ? null : Paths.get(System.getProperty(TOOLS_SETTING, "/usr/bin"), tool);
                body = file != null && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            }
            type = "application/octet-stream";
        } else if (path.endsWith("/ajax/abroad/get_image.php")) {
            BufferedImage image = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x1565C0));
            g.fillRect(0, 0, 320, 120);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            body = png.toByteArray();
            type = "image/png";
        } else {
            return false;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        return true;
    }

    /** set_form.php: a form with an e-mail address or a chat id is kept; null for other scripts. */
    public Map<String, Object> handle(String script, ApiRequest r) {
        if (!script.equals("set_form.php")) {
            return null;
        }
        if (r.getInt("user_id") != 0 && store.session(r.getLong("user_id"), r.get("key")) == null) {
            return AccountApi.fail(2, "session invalid");
        }
        if (r.get("email").trim().isEmpty() && r.get("wechat").trim().isEmpty()) {
            return AccountApi.fail(1, "an e-mail address or a chat id is needed");
        }
        Map<String, String> form = new LinkedHashMap<>();
        for (String key : new String[]{"nm", "nl", "email", "wechat", "visa", "country", "plan", "message"}) {
            form.put(key, r.get(key));
        }
        synchronized (abroadForms) {
            abroadForms.add(form);
        }
        return AccountApi.ok();
    }
}
