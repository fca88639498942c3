/*
 * Runs external commands through Runtime.exec and returns their standard output as text: the full
 * contents of /proc/meminfo with each line ended by a newline, or the first lines of any given
 * command. Both methods synchronize on the class, so only one command is read at a time.
 */
package com.vallenix.zebra.live.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CmdUtils {
    /**
     * Command for a single iteration of top, for passing to run.
     */
    public static final String[] TOP = {"top", "-n", "1"};
    private static final String[] CAT_MEMINFO = {"cat", "/proc/meminfo"};

    public synchronized static String catProcMemInfo() {
        StringBuffer stringBuffer = new StringBuffer();
        InputStream inputStream;
        try {
            Process process = Runtime.getRuntime().exec(CAT_MEMINFO);
            inputStream = process.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            while (true) {
                String line;
                if ((line = bufferedReader.readLine()) == null) {
                    if (inputStream != null) {
                        bufferedReader.close();
                        inputStream.close();
                    }
                    break;
                }

                stringBuffer.append(line).append("\n");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // On failure the exception message is returned instead of the file contents, and it
            // may be null.
            return e.getMessage();
        }

        return stringBuffer.toString();
    }

    public synchronized static String run(String[] commend) {
        StringBuffer stringBuffer = new StringBuffer();
        InputStream inputStream;

        try {
            Process process = Runtime.getRuntime().exec(commend);
            inputStream = process.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            int lineCount = 0;
            // Lines are joined with no separator, and reading stops after 20 lines; an exception
            // keeps whatever was read so far.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line);

                if (++lineCount >= 20) {
                    break;
                }
            }

            if (inputStream != null) {
                bufferedReader.close();
                inputStream.close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return stringBuffer.toString();
    }

}
