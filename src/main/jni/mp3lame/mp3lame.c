/*
 * Native part of com.valsania.englishradio.view.BasicRecordActivity: MP3 encoding of the
 * recorded voice with LAME (libmp3lame).
 *   initEncoder(inChannel, sampleRate, bitRate, outChannel, quality)
 *       sets up the one encoder: channels and rate of the raw input, constant bitrate in kbps,
 *       output channels (1 = mono, otherwise joint stereo) and LAME quality (0 best .. 9 fastest).
 *   encodeFile(sourcePath, targetPath)
 *       reads the raw recording (16-bit big-endian samples as DataOutputStream.writeShort writes
 *       them, no header, channels interleaved) and writes it as an MP3 file.
 *       Returns 0 on success, a negative value on failure (no encoder, file not opened, LAME error).
 * Each file is encoded from a clean encoder state: after a file the encoder is set up again
 * with the same settings, ready for the next recording.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <pthread.h>
#include <lame/lame.h>

#define PCM_FRAMES 8192

static lame_global_flags *glf = NULL;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int in_channels, in_samplerate, brate, out_channels, quality;

/* Builds the encoder from the stored settings; leaves glf NULL if LAME refuses them. */
static void open_encoder(void)
{
    glf = lame_init();
    if (glf == NULL)
        return;
    lame_set_num_channels(glf, in_channels);
    lame_set_in_samplerate(glf, in_samplerate);
    lame_set_brate(glf, brate);
    lame_set_mode(glf, out_channels == 1 ? MONO : JOINT_STEREO);
    lame_set_quality(glf, quality);
    if (lame_init_params(glf) < 0) {
        lame_close(glf);
        glf = NULL;
    }
}

static void close_encoder(void)
{
    if (glf != NULL) {
        lame_close(glf);
        glf = NULL;
    }
}

JNIEXPORT void JNICALL
Java_com_valsania_englishradio_view_BasicRecordActivity_initEncoder(JNIEnv *env, jobject thiz,
        jint inChannel, jint sampleRate, jint bitRate, jint outChannel, jint q)
{
    pthread_mutex_lock(&lock);
    close_encoder();
    in_channels = inChannel;
    in_samplerate = sampleRate;
    brate = bitRate;
    out_channels = outChannel;
    quality = q;
    open_encoder();
    pthread_mutex_unlock(&lock);
}

static int encode(FILE *in, FILE *out)
{
    int channels = lame_get_num_channels(glf);
    size_t mp3_size = (size_t)(1.25 * PCM_FRAMES * channels) + 7200;
    unsigned char *raw = malloc((size_t)PCM_FRAMES * channels * 2);
    short *pcm = malloc((size_t)PCM_FRAMES * channels * sizeof(short));
    unsigned char *mp3 = malloc(mp3_size);
    int result = 0;
    if (raw == NULL || pcm == NULL || mp3 == NULL) {
        result = -1;
        goto done;
    }
    for (;;) {
        size_t bytes = fread(raw, 1, (size_t)PCM_FRAMES * channels * 2, in);
        int frames = (int)(bytes / (2 * channels));
        int n, i;
        if (frames == 0)
            break;
        for (i = 0; i < frames * channels; i++)
            pcm[i] = (short)((raw[2 * i] << 8) | raw[2 * i + 1]);
        if (channels == 2)
            n = lame_encode_buffer_interleaved(glf, pcm, frames, mp3, (int)mp3_size);
        else
            n = lame_encode_buffer(glf, pcm, pcm, frames, mp3, (int)mp3_size);
        if (n < 0) {
            result = n;
            goto done;
        }
        if (fwrite(mp3, 1, (size_t)n, out) != (size_t)n) {
            result = -1;
            goto done;
        }
    }
    {
        int n = lame_encode_flush(glf, mp3, (int)mp3_size);
        if (n < 0) {
            result = n;
            goto done;
        }
        if (fwrite(mp3, 1, (size_t)n, out) != (size_t)n) {
            result = -1;
            goto done;
        }
    }
    /* Fills in the info frame at the start of the file (frame count, encoder delay). */
    lame_mp3_tags_fid(glf, out);
done:
    free(raw);
    free(pcm);
    free(mp3);
    return result;
}

JNIEXPORT jint JNICALL
Java_com_valsania_englishradio_view_BasicRecordActivity_encodeFile(JNIEnv *env, jobject thiz,
        jstring sourcePath, jstring targetPath)
{
    const char *source = (*env)->GetStringUTFChars(env, sourcePath, NULL);
    const char *target = (*env)->GetStringUTFChars(env, targetPath, NULL);
    FILE *in = NULL, *out = NULL;
    int result = -1;

    pthread_mutex_lock(&lock);
    if (glf == NULL)
        goto done;
    in = fopen(source, "rb");
    if (in == NULL)
        goto done;
    out = fopen(target, "w+b");
    if (out == NULL)
        goto done;
    result = encode(in, out);
    if (fclose(out) != 0 && result == 0)
        result = -1;
    out = NULL;
    /* A fresh encoder for the next recording. */
    close_encoder();
    open_encoder();
done:
    pthread_mutex_unlock(&lock);
    if (in != NULL)
        fclose(in);
    if (out != NULL)
        fclose(out);
    (*env)->ReleaseStringUTFChars(env, sourcePath, source);
    (*env)->ReleaseStringUTFChars(env, targetPath, target);
    return result;
}
