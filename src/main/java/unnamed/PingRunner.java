package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingRunner {
    public String label;
    public PingCallback state;
    public List<String> results = new ArrayList<>();
    /**
     * The ping side: the task that reads the replies, how many pings to send, and the reply lines.
     */
    public Callback callback;
    public int count;
    public List<String> lines = new ArrayList<>();

    public PingRunner() {
    }

    public PingRunner(Callback callback, int count) {
        this.callback = callback;
        this.count = count;
    }

    /**
     * Returns the command's stdout with line breaks dropped, or "" if the command could not be
     * started. I/O and interrupt failures are only printed, so callers cannot tell them from empty
     * output.
     */
    public final String ping(PingTarget target) {
        String str = "";
        Process process = null;
        BufferedReader successReader = null;

        //Executing the command
        try {
            // The address is appended to the command string, so it must be a single token with no
            // spaces.
            process = Runtime.getRuntime().exec("ping -c 1 " + target.address);
            //Reads stdout
            //NOTE: You can write to stdin of the command using
            //      process.getOutputStream().
            successReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String s;

            // Stdout is drained before waitFor so the process cannot block on a full output pipe.
            while ((s = successReader.readLine()) != null) {
                // readLine strips line terminators, so lines are joined with no separator.
                str += s;
            }
            successReader.close();

            // waits for the command to finish.
            process.waitFor();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // a failing close skips the destroy
            try {
                if (successReader != null) {
                    successReader.close();
                }
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
            }
        }

        return str;
    }

    public class PingTarget {
        public String address;

        public PingTarget(String url) {
            String result = url;
            // The lookbehind and lookahead keep the parentheses out of the match, and the lazy
            // ".*?" stops at the first closing one.
            Pattern pattern = Pattern.compile("(?<=\\().*?(?=\\))");
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {
                result = matcher.group();
            }
            address = result;
        }
    }

    public interface PingCallback {
    }

    public interface Callback {
    }
}
