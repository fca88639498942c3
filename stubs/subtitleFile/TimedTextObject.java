// Stand-in for the subtitle converter library's TimedTextObject (package subtitleFile; no registry serves it):
// a parsed subtitle file. Called members only: its cues, keyed by start time in milliseconds.
// The cue class is the project's copy of the library's Caption (unnamed.Caption).
package subtitleFile;

import java.util.TreeMap;

import unnamed.Caption;

public class TimedTextObject {
    public TreeMap<Integer, Caption> captions = new TreeMap<>();
}
