/*
 * Manages bundled ffmpeg and ffprobe executables and locally cached videos. installBinary copies
 * an architecture-specific asset into the app data directory, and checkBinaryVersion tests that
 * copy. transcodeVideo and probeMediaInfo run it through runCommand, and probeMediaInfo scrapes
 * ffprobe's JSON output with regexes. A video URL maps to a cache file name built from the MD5 of
 * the URL plus its last dot-separated segment; loadVideoThumbnail, playVideo and isVideoCached use
 * that name to find local copies in the app file cache. installBinary must run before anything
 * that execs a binary, since every caller expects it at dataDir/<name>.
 */
package alert;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.valsania.datastruct.MediaMetaInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.view.ExoVideoPlayActivity;

import app.core.AppConfig;
import app.util.AppUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FfmpegHelper {
    /**
     * Static, so each constructor call overwrites one value shared by all instances; the static
     * methods take their own Context argument instead.
     */
    public static Context appContext;
    public static  long   cacheTimestamp;

    public FfmpegHelper(Context context) {

        this.appContext = context;
    }

    public static void installBinary( Context context, String binName)
    {
        try {
            // Only the primary ABI is checked, lowercased for matching; arm64-v8a shares the
            // "_arm" asset with armeabi, and x86_64 shares "_x86".
            String arch = Build.CPU_ABI.toLowerCase();
            AppUtils.logDebug(String.format("arch=%s", arch));

            String assetFile = null;
            if( arch.equals("armeabi-v7a"))
                assetFile=binName+"_armv7";
            else if( arch.equals("armeabi") || arch.equals("arm64-v8a"))
                assetFile=binName+"_arm";
            else if(    arch.equals("x86")   || arch.equals("x86_64"))
                assetFile=binName+"_x86";
            else   if( arch.equals("mips") ||  arch.equals("mips64") )
                assetFile=binName+"_mips";

            // Any other ABI leaves assetFile null, so nothing is installed.
            if( assetFile==null)
                return ;

            boolean fileExists = false;
            // Opening and closing the asset only probes whether it exists; a missing asset throws,
            // is logged, and leaves fileExists false.
            try {
                InputStream is = context.getAssets().open(assetFile);
                is.close();
                fileExists = true;
                AppUtils.logDebug(String.format("file %s for arch %s preinstalled",binName,  arch));
            } catch (Exception e) {
                AppUtils.logException(e);
            }

            if( !fileExists) {
                AppUtils.logDebug(String.format("file %s for arch %s not preinstalled",binName,  arch));
                return;
            }

            // The installed name has no arch suffix: binName "ffmpeg" on armeabi-v7a copies asset
            // ffmpeg_armv7 to <dataDir>/ffmpeg, the path that the other methods exec.
            String exePath = context.getApplicationInfo().dataDir+"/"+binName;

            //copy bin file
            File checkBinFile = new File(exePath );
            // Copies only when nothing is at the path, so a binary already there is kept. The owner
            // gets execute permission, which exec needs.
            if( !checkBinFile.exists()) {
                copyAssetFile(assetFile, exePath,  context);
                checkBinFile.setExecutable(true, true);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //transcode video and scale it to the given size
    public static void transcodeVideo( Context context,  String fileName, String destFileName, int maxSecs, int width, int height)
    {
        try {
            String exePath = context.getApplicationInfo().dataDir + "/ffmpeg";
            List<String> cmd = new ArrayList<String>();
            cmd.add(exePath);
            // A maxSecs of 0 or less omits -t, so the whole input is converted; placed before -i,
            // -t limits how much of the input is read.
            if( maxSecs>0) {
                cmd.add("-t");
                cmd.add(String.valueOf(maxSecs));
            }
            cmd.add("-i");
            cmd.add(fileName);
            // -strict -2 lets ffmpeg use its experimental encoders.
            cmd.add("-strict");
            cmd.add("-2");
            cmd.add("-vf");
            // Width 640 and height 360 give the filter "scale=640:360"; ffmpeg picks the output
            // format from destFileName's extension.
            cmd.add(String.format("scale=%d:%d", width, height));
            cmd.add(destFileName);

            // The returned output is ignored, so a failed run leaves no trace here beyond the
            // debug log.
            runCommand(cmd.toArray(new String[0]));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Streams the asset in 4096-byte chunks; on any error the partial file is deleted, so a failed
     * copy does not leave a truncated binary for installBinary's exists() check to accept next
     * time.
     */
    private static void copyAssetFile(String strAssestFileName, String exePath, Context context) {
        AppUtils.logDebug("copy assets file "+strAssestFileName+" to "+exePath);
        try (InputStream is = context.getAssets().open(strAssestFileName);
             FileOutputStream os = new FileOutputStream(exePath)) {
            byte data[] = new byte[4096];
            int count=0;
            // read returns -1 at end of stream, which ends the loop.
            while((count = is.read(data)) >0) {
                os.write(data, 0, count);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            new File(exePath).delete();
        }
    }


    /**
     * Returns the chosen group of the first match only, or null when nothing matches; the pattern
     * is compiled on every call. With "\"width\":(.*?)," on the text "width": 1280, group 1 is "
     * 1280", which is why callers trim.
     */
    public static String findPatternGroup(String fileStr, String regexPattern,   int groupIndex) {
        String groupvalue = null;
        Pattern MY_PATTERN = Pattern.compile(regexPattern);
        Matcher m = MY_PATTERN.matcher(fileStr);
        if(m.find())
        {
            groupvalue  = m.group(groupIndex);
            AppUtils.logDebug("findPatternValue="+groupvalue);
        }

        return groupvalue;
    }

    public  static MediaMetaInfo probeMediaInfo( Context context,   String mediaFileName)
    {
        try {
            String exePath = context.getApplicationInfo().dataDir + "/ffprobe";
            MediaMetaInfo mediainfo = new MediaMetaInfo();



            // -v quiet suppresses ffprobe's log lines; runCommand merges stderr into stdout, so
            // this keeps the returned text to the JSON format and stream sections.
            String[] cmd = new String[]{exePath, "-v", "quiet", "-print_format", "json", "-show_format", "-show_streams", mediaFileName};
            String str = runCommand(cmd);

            // The lazy (.*?) stops at the first comma after the key, and only the first stream
            // that reports a width is used.
            String str_w = findPatternGroup(str, "\"width\":(.*?),", 1);
            if( str_w!=null) {
                try {
                    mediainfo.width = Integer.valueOf(str_w.trim());
                }
                catch(Exception e)
                {
                    AppUtils.logException(e);
                }
            }

            String str_h =  findPatternGroup(str, "\"height\":(.*?),", 1);
            if( str_h!=null) {
                try {
                    mediainfo.height = Integer.valueOf(str_h.trim());
                }
                catch(Exception e)
                {
                    AppUtils.logException(e);
                }
            }

            String str_secs   = findPatternGroup(str, "\"duration\":(.*?),", 1);
            if( str_secs!=null) {
                try {
                    // The quotes around the duration value are stripped before parsing; "12.48"
                    // gives 12.48, and intValue truncates that to 12.
                    double dsecs = Double.parseDouble(str_secs.replaceAll("\"",""));
                    mediainfo.secs = Double.valueOf(dsecs).intValue();
                }
                catch(Exception e)
                {
                    AppUtils.logException(e);
                    mediainfo.secs =  AppConfig.videoMaxSecs + 1; // unknown duration, set a value > defaultDurationSecs
                }
            }
            else
                mediainfo.secs =  AppConfig.videoMaxSecs + 1;


            // Width and height stay as MediaMetaInfo left them when ffprobe reports neither; null
            // comes back only if something outside the field parsing throws.
            return mediainfo;

        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }

    }

    public static String getVideoCacheName(String url)
    {
        String ext = "";
        String[]  tpks = url.split("\\.");
        if( tpks!=null) {
            ext = tpks[tpks.length - 1];
        }
        return AppUtils.md5Hex(url)+"."+ext;
    }

    /**
     * Looks first for a cached JPEG thumbnail named md5(url).jpg, then for the cached video
     * itself. Only in the second case is a frame pulled and written back as that JPEG, so later
     * calls decode the file directly. Returns null when neither file exists.
     */
    public static Bitmap loadVideoThumbnail( String url)
    {
        try {
            Bitmap  thumb = null;

            String thumbImgName = getThumbnailFileName(url);
            File dfile = ERApplication.getServiceHub().fileCache.resolveFile( thumbImgName);

            if( dfile!=null && dfile.exists() )
            {
                Bitmap srcbit = BitmapFactory.decodeFile(dfile.getAbsolutePath());
                return srcbit;
            }
            String imgFileName = getVideoCacheName(url);
            File file = ERApplication.getServiceHub().fileCache.resolveFile(imgFileName);
            if( file!=null && file.exists() )
            {
                String path = Uri.fromFile(file).getPath();

                thumb =  ThumbnailUtils.createVideoThumbnail(path, 1);

                if( thumb!=null && dfile!=null) {
                    try (FileOutputStream fosrc = new FileOutputStream(dfile);
                         BufferedOutputStream  bos_src = new BufferedOutputStream(fosrc, 8192)) {
                        // A write failure here reaches the outer handler, which returns null even
                        // though a thumbnail was made.
                        thumb.compress(Bitmap.CompressFormat.JPEG, 80, bos_src);
                        bos_src.flush();
                    }
                }

            }


            return thumb;
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    public static String  getThumbnailFileName(String url)
    {
        String  srcname = AppUtils.md5Hex(url)+".jpg";
        return srcname;
    }

    /**
     * Any url containing "http" is treated as remote and looked up in the cache under its cache
     * name; anything else is taken as a file path. The player gets the local absolute path with
     * isLocalFile true when that file exists, and otherwise the original url with isLocalFile
     * false.
     */
    public static void playVideo(Context context, String url)
    {
         File  file = null;

        if( url.contains("http")) {
            AppUtils.logDebug("playing video url " + url);
            String imgFileName = getVideoCacheName(url);
            file = ERApplication.getServiceHub().fileCache.resolveFile(imgFileName);
        }
        else{
            AppUtils.logDebug("playing video file "+url);
            file = new File(url);
        }

        Intent myIntent = new Intent(context, ExoVideoPlayActivity.class);
        if( file!=null && file.exists()) {
            myIntent.putExtra("url", file.getAbsolutePath());
            myIntent.putExtra("isLocalFile", true);
        }
        else {
            myIntent.putExtra("url", url);
            myIntent.putExtra("isLocalFile", false);
        }
        context.startActivity(myIntent);

    }

    /**
     * Runtime.exec splits the string on whitespace with no shell, so quotes and pipes are not
     * interpreted. Only stdout is collected, and "" is returned if exec throws.
     */
    public static  String runShellCommand(String shellCmd)
    {
        String result = "";
        try {
            AppUtils.logDebug("bash: " + shellCmd);

            Process shprocess = Runtime.getRuntime().exec(shellCmd);
            BufferedReader reader = new BufferedReader(new InputStreamReader(shprocess.getInputStream()));
            int read;
            char[] buffer = new char[4096*100];
            StringBuffer output = new StringBuffer();
            // stdout is read to its end before waitFor, so the child is not left blocked writing
            // to a full stdout pipe.
            while ((read = reader.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            reader.close();
            shprocess.waitFor();
            result = output.toString();
            AppUtils.logDebug("bash: " + result);

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return  result;


    }


    /**
     * Arguments go in as an array, so a file name containing spaces stays a single argument;
     * stderr is merged into the returned text, and "" is returned on any exception.
     */
    private static String runCommand(String[] cmdArray)
    {
        String result = "";
        try {
            AppUtils.logDebug("bash: " + TextUtils.join(" ", cmdArray));

            Process shprocess = new ProcessBuilder(cmdArray).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(shprocess.getInputStream()));
            int read;
            char[] buffer = new char[4096*100];
            StringBuffer output = new StringBuffer();
            while ((read = reader.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            reader.close();
            shprocess.waitFor();
            result = output.toString();
            AppUtils.logDebug("bash: " + result);

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return  result;
    }


    //return 0 if binary not installed
    //return -1 if binary installed but run error
    //return 1 if binary installed and run ok
    public static int  checkBinaryVersion( Context context, String binName)
    {
        int status = -1;
        String exePath = context.getApplicationInfo().dataDir + "/" + binName;

        File checkBinFile = new File(exePath);
        if (checkBinFile.exists())
        {

            status = 1;
            // Execute permission is reapplied before every check. Empty stdout from -version counts as a run
            // failure.
            checkBinFile.setExecutable(true, true);
            // The check goes through runShellCommand, so the version text comes from stdout only.
            String result = runShellCommand(String.format("%s -version",exePath));
            if( TextUtils.isEmpty(result))
                status = -1;
        }
        else
            status = 0;

        return  status;
    }

    /**
     * True only if the file named by getVideoCacheName exists in the app file cache, the same name
     * that playVideo and loadVideoThumbnail look up.
     */
    public static boolean isVideoCached(String url)
    {
        String videocacheName = getVideoCacheName(url);
        boolean  result =ERApplication.getServiceHub().fileCache.resolveFile(videocacheName).exists();
        return  result;
    }

}
