/*
 * Resolves file names against the app's internal files directory, then deletes, checks or
 * Base64-encodes those files. Every public method passes its name through resolveFile, so bare
 * names like "a.jpg" and full paths containing "/files/" both work.
 */
package app.util;

import android.util.Base64OutputStream;

import app.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import net.taldatix.core.domain.monitorization.exception.ExceptionReporter;

public abstract class FileUtils {
    public static boolean deleteFile(String fileName)
    {
        return resolveFile(fileName).delete();
    }

    public static void deleteAllFiles()
    {
        // list() yields bare names, which deleteFile resolves back into the files dir; it returns
        // null if the directory cannot be read.
        String[] files = getFilesDir().list();
        if (files == null) return;

        for (String file: files)
        {
            deleteFile(file);
        }
    }

    public static boolean fileExists(String fileName)
    {
        return resolveFile(fileName).exists();
    }

    /**
     * Returns a data URI such as "data:image/jpg;base64,..." for photo.jpg, or "" after reporting
     * any failure. The subtype is the name's text after its first dot, so a name without a dot
     * throws and ends in the catch.
     */
    public static String encodeFileBase64(String fileName, String type)
    {
        File file = resolveFile(fileName);

        try (
            FileInputStream inputStream = new FileInputStream(file);
        ) {
            ByteArrayOutputStream base64ByteStream = new ByteArrayOutputStream();
            Base64OutputStream base64Stream = new Base64OutputStream(base64ByteStream, 0);
            byte[] buf = new byte[4096];
            int n;

            do
            {
                n = inputStream.read(buf, 0, buf.length);
                if (n > 0) base64Stream.write(buf, 0, n);
            } while (n > 0);

            // Closing flushes the last partial Base64 group and its padding; reading the byte
            // stream before this would cut off the end.
            base64Stream.close();
            return String.format("data:%s/%s;base64,%s", type,
                    file.getName().split("\\.")[1],
                    base64ByteStream.toString());
        }
        catch (Exception e)
        {
            ExceptionReporter.report(e, String.format("Error al obtener el base 64 del fichero %s", fileName));
            return "";
        }
    }

    public static String encodeImageBase64(String fileName)
    {
        return encodeFileBase64(fileName, "image");
    }

    public static File getFilesDir()
    {
        File filesDir = BaseApplication.appContext.getFilesDir();
        // mkdirs makes sure the directory exists before callers build paths inside it.
        filesDir.mkdirs();

        return filesDir;
    }

    private static String getFilesDirPath()
    {
        return getFilesDir().getAbsolutePath();
    }

    public static File resolveFile(String fileName)
    {
        if (needsFilesDir(fileName))
            return new File(getFilesDirPath(), fileName);
        else return new File(fileName);
    }

    public static String resolvePath(String path)
    {
        return needsFilesDir(path) ? new File(getFilesDirPath(), path).toString() : path;
    }

    // Paths that do not already point into the app's files dir are taken as relative to it
    private static boolean needsFilesDir(String fileName)
    {
        return !fileName.contains("/files/");
    }
}
