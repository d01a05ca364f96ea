// Replacement for the app's backend server: the in-memory state (accounts, sessions, seeds, files, devices).
package com.valsania.stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/** All state of the replacement server. Every method is synchronized on the store. */
public class Store {
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;
    private int nextFileId = 1;
    public final Map<Integer, Account> users = new LinkedHashMap<>();
    private final Map<String, Integer> byName = new HashMap<>();
    private final Map<String, Integer> byOAuth = new HashMap<>();
    /** Last login seed handed out per lower-case user name (seed.php and gRPC SEED). */
    private final Map<String, Integer> seeds = new HashMap<>();
    /** Password-reset codes per lower-case user name (resetpwd_mail.php). */
    private final Map<String, String> resetCodes = new HashMap<>();
    /** Accounts that signed in on each device id, in sign-in order (get_account.php). */
    private final Map<String, LinkedHashSet<Integer>> deviceAccounts = new HashMap<>();
    /** What each device reported about itself (loginv2.php, gRPC DEVICE_LOGIN). */
    public final Map<String, Map<String, String>> devices = new HashMap<>();
    /** When each device last asked for an e-mail sign-in link (set_oauth.php act 5). */
    private final Map<String, Long> linkRequests = new HashMap<>();
    /** The server a signed-in user last reported with set_server.php. */
    public final Map<Integer, String> userServers = new HashMap<>();
    public final Map<Integer, StoredFile> files = new HashMap<>();
    /** The release the server announces with version.php (empty until one is published). */
    public final Map<String, Object> release = new LinkedHashMap<>();
    /** The terms of use login.php hands out ("license": version and base64 text); the client asks the user to agree to each version once. */
    public String licenseVersion = "1", licenseText = "Terms of use: be kind to other learners; no spam, no abuse.";

    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client's password hash: AppUtils.deriveKey2, which is MD5 hex in src/main/jni/sharelib. */
    public static String hashHex(String text) {
        return md5Hex(text);
    }

    /** Server time, yyyy-MM-dd HH:mm:ss in Australia/Sydney as the client expects. */
    public static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        return format.format(new Date());
    }

    public static String sessionKey(Account account) {
        return md5Hex(account.userId + account.sessionId);
    }

    public synchronized Account findByName(String name) {
        Integer id = byName.get(name == null ? "" : name.trim().toLowerCase(Locale.US));
        return id == null ? null : users.get(id);
    }

    public synchronized Account findByOAuth(String method, String uid) {
        Integer id = byOAuth.get(method + ":" + uid);
        return id == null ? null : users.get(id);
    }

    public synchronized Account get(int userId) {
        return users.get(userId);
    }

    public synchronized Account createAccount(String name) {
        Account account = new Account(nextUserId++, name.trim().toLowerCase(Locale.US));
        account.updateTime = System.currentTimeMillis() / 1000;
        users.put(account.userId, account);
        byName.put(account.userName, account.userId);
        return account;
    }

    /** Removes an account with its sign-in names, linked identities and device records; its session ends. */
    public synchronized void deleteAccount(Account account) {
        users.remove(account.userId);
        byName.values().remove(account.userId);
        byOAuth.values().removeIf(id -> id == account.userId);
        for (LinkedHashSet<Integer> ids : deviceAccounts.values()) {
            ids.remove(account.userId);
        }
        account.sessionId = null;
    }

    public synchronized void linkOAuth(Account account, String method, String uid) {
        String id = method + ":" + uid;
        byOAuth.put(id, account.userId);
        if (!account.oauthIds.contains(id)) {
            account.oauthIds.add(id);
        }
    }

    public synchronized int newSeed(String name) {
        int seed = 100000 + random.nextInt(900000);
        seeds.put(name.trim().toLowerCase(Locale.US), seed);
        return seed;
    }

    /** The seed handed out for this name, used once. */
    public synchronized Integer takeSeed(String name) {
        return seeds.remove(name.trim().toLowerCase(Locale.US));
    }

    /** Starts a new session on the account and records the device it came from. */
    public synchronized void startSession(Account account, String devId) {
        account.sessionId = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Integer.toHexString(account.userId);
        account.lastOnline = now();
        if (devId != null && !devId.isEmpty()) {
            LinkedHashSet<Integer> ids = deviceAccounts.computeIfAbsent(devId, k -> new LinkedHashSet<>());
            ids.remove(account.userId);
            ids.add(account.userId);
        }
    }

    /** The account whose live session matches user_id and session key, or null. */
    public synchronized Account session(long userId, String key) {
        Account account = users.get((int) userId);
        if (account == null || account.sessionId == null || key == null) {
            return null;
        }
        return sessionKey(account).equals(key) ? account : null;
    }

    public synchronized List<Account> deviceAccounts(String devId) {
        List<Account> list = new ArrayList<>();
        Set<Integer> ids = deviceAccounts.get(devId);
        if (ids != null) {
            for (Integer id : ids) {
                list.add(users.get(id));
            }
        }
        return list;
    }

    public synchronized String newResetCode(String name) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        resetCodes.put(name.trim().toLowerCase(Locale.US), code);
        return code;
    }

    public synchronized boolean takeResetCode(String name, String code) {
        String key = name.trim().toLowerCase(Locale.US);
        if (code == null || !code.equals(resetCodes.get(key))) {
            return false;
        }
        resetCodes.remove(key);
        return true;
    }

    /** true when the device may get a new sign-in link: none asked for in the last 120 s. */
    public synchronized boolean allowLinkRequest(String devId) {
        long now = System.currentTimeMillis();
        Long last = linkRequests.get(devId);
        if (last != null && now - last < 120_000) {
            return false;
        }
        linkRequests.put(devId, now);
        return true;
    }

    public synchronized StoredFile addFile(String ext, String contentType, byte[] data, int ownerId, String baseUrl) {
        int id = nextFileId++;
        StoredFile file = new StoredFile(id, id + ext, contentType, data, ownerId, now());
        file.url = baseUrl + "/files/" + file.fileName;
        files.put(id, file);
        return file;
    }

    public synchronized StoredFile findFile(String fileName) {
        for (StoredFile file : files.values()) {
            if (file.fileName.equals(fileName)) {
                return file;
            }
        }
        return null;
    }

    public synchronized void putDevice(String devId, Map<String, String> info) {
        devices.computeIfAbsent(devId, k -> new LinkedHashMap<>()).putAll(info);
    }
}
