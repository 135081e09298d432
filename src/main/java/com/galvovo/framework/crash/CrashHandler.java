/*
 * Process-wide handler for uncaught exceptions, held as one eagerly created instance. init stores
 * the application context and puts this handler in front of the one already installed. It skips
 * the swap when this object is already the default, so a second call does not make it its own
 * successor. On a crash it writes the thread name and stack trace to a timestamped file under
 * files/crash, then passes the exception on to the saved handler, if there was one.
 */
package com.galvovo.framework.crash;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理：把异常堆栈写到应用files目录下的crash文件，再交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler instance = new CrashHandler();
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Must run before any crash, since saveCrashInfo reads context from the files directory.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashInfo(thread, ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Thread thread, Throwable ex) {
        // The timestamp has one-second resolution, so two crashes in the same second get the same
        // file name and the later one overwrites the earlier.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        // mkdirs result is not checked; if the directory cannot be made, the FileWriter below
        // throws IOException.
        File dir = new File(context.getFilesDir(), "crash");
        if (!dir.exists())
            dir.mkdirs();
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".log")));
            writer.println("thread: " + thread.getName());
            ex.printStackTrace(writer);
        } catch (IOException e) {
            // A write failure is only printed, and uncaughtException still forwards the exception
            // afterwards.
            e.printStackTrace();
        } finally {
            if (writer != null)
                writer.close();
        }
    }
}
