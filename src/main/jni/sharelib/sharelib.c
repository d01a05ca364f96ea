/*
 * Native part of com.valsania.sharelibrary.sharemgr.EncryptMgr: one-way key derivations.
 * Each genKeyN turns its input text (UTF-8) into a lowercase hex digest:
 *   genKey1(key)      = hex SHA-256(key)           64 chars: request keys, hashes, cache names
 *   genKey2(key)      = hex MD5(key)               32 chars: DESede cache key, AES key text
 *   genKey3(key)      = hex SHA-1(key)             40 chars: check keys (OAuth, reward data_key)
 *   genKey4(key, num) = hex SHA-256(key + num)     64 chars: key bound to a number (decimal)
 * The digests come from java.security.MessageDigest of the running VM.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static jstring digest_hex(JNIEnv *env, const char *algorithm, jstring input, const char *suffix)
{
    static const char hex[] = "0123456789abcdef";
    if (input == NULL)
        return (*env)->NewStringUTF(env, "");

    jclass strCls = (*env)->FindClass(env, "java/lang/String");
    jmethodID getBytes = (*env)->GetMethodID(env, strCls, "getBytes", "(Ljava/lang/String;)[B");
    jstring text = input;
    if (suffix != NULL) {
        jmethodID concat = (*env)->GetMethodID(env, strCls, "concat", "(Ljava/lang/String;)Ljava/lang/String;");
        text = (jstring)(*env)->CallObjectMethod(env, input, concat, (*env)->NewStringUTF(env, suffix));
    }
    jbyteArray bytes = (jbyteArray)(*env)->CallObjectMethod(env, text, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
    if ((*env)->ExceptionCheck(env))
        return NULL;

    jclass mdCls = (*env)->FindClass(env, "java/security/MessageDigest");
    jmethodID getInstance = (*env)->GetStaticMethodID(env, mdCls, "getInstance", "(Ljava/lang/String;)Ljava/security/MessageDigest;");
    jmethodID digest = (*env)->GetMethodID(env, mdCls, "digest", "([B)[B");
    jobject md = (*env)->CallStaticObjectMethod(env, mdCls, getInstance, (*env)->NewStringUTF(env, algorithm));
    if ((*env)->ExceptionCheck(env))
        return NULL;
    jbyteArray sum = (jbyteArray)(*env)->CallObjectMethod(env, md, digest, bytes);
    if ((*env)->ExceptionCheck(env))
        return NULL;

    jsize n = (*env)->GetArrayLength(env, sum);
    jbyte buf[64];
    char out[129];
    if (n > 64)
        n = 64;
    (*env)->GetByteArrayRegion(env, sum, 0, n, buf);
    for (jsize i = 0; i < n; i++) {
        out[2 * i] = hex[((unsigned char)buf[i]) >> 4];
        out[2 * i + 1] = hex[((unsigned char)buf[i]) & 0x0f];
    }
    out[2 * n] = '\0';
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jstring JNICALL
Java_com_valsania_sharelibrary_sharemgr_EncryptMgr_genKey1(JNIEnv *env, jobject self, jstring key)
{
    return digest_hex(env, "SHA-256", key, NULL);
}

JNIEXPORT jstring JNICALL
Java_com_valsania_sharelibrary_sharemgr_EncryptMgr_genKey2(JNIEnv *env, jobject self, jstring key)
{
    return digest_hex(env, "MD5", key, NULL);
}

JNIEXPORT jstring JNICALL
Java_com_valsania_sharelibrary_sharemgr_EncryptMgr_genKey3(JNIEnv *env, jobject self, jstring key)
{
    return digest_hex(env, "SHA-1", key, NULL);
}

JNIEXPORT jstring JNICALL
Java_com_valsania_sharelibrary_sharemgr_EncryptMgr_genKey4(JNIEnv *env, jobject self, jstring key, jlong num)
{
    char number[24];
    snprintf(number, sizeof number, "%lld", (long long)num);
    return digest_hex(env, "SHA-256", key, number);
}
