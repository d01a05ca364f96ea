// Stands in for io.paperdb:paperdb's Book (not on Maven Central): one file per key, holding the
// object's class name and its JSON.
package io.paperdb;

import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Book {
    private final File dir;
    private final Gson gson = new Gson();

    Book(File dir) {
        this.dir = dir;
    }

    public synchronized <T> Book write(String key, T value) {
        try {
            dir.mkdirs();
            String data = value.getClass().getName() + "\n" + gson.toJson(value);
            Files.write(new File(dir, key + ".pt").toPath(), data.getBytes(StandardCharsets.UTF_8));
            return this;
        } catch (Exception e) {
            throw new RuntimeException("Couldn't save key: " + key, e);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T read(String key) {
        File file = new File(dir, key + ".pt");
        if (!file.exists()) {
            return null;
        }
        try {
            String data = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int nl = data.indexOf('\n');
            // Only the outer class name is stored, so objects inside a written list or map come
            // back as Gson maps, unlike Paper's Kryo.
            return (T) gson.fromJson(data.substring(nl + 1), Class.forName(data.substring(0, nl)));
        } catch (Exception e) {
            throw new RuntimeException("Couldn't read key: " + key, e);
        }
    }
}
