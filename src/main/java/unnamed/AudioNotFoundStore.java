/*
 * Remembers which audio keys were marked as not found by storing a true flag under
 * "audio_not_found_" plus the key's hash code, in a table from lazily created shared storage.
 * Distinct strings with equal hash codes share one flag.
 */
package unnamed;

import java.util.Objects;

public class AudioNotFoundStore extends LegacyBaseFragment implements TagStore {

    @Override
    public boolean hasTag(String str) {
        // A null key reports false; an absent flag also defaults to false.
        if (str == null) {
            return false;
        }
        return ConfigReader.getBoolean(getAudioStorage(), StringBuilderFactory.create("audio_not_found_").append(str.hashCode()).toString(), false);
    }

    @Override
    public void addTag(String str) {
        ConfigReader.putBoolean(getAudioStorage(), StringBuilderFactory.create("audio_not_found_").append(str.hashCode()).toString(), true);
    }

    public static volatile AudioNotFoundStore instance;

    public static CookieEntity getAudioStorage() {
        if (AudioTables.instance == null) {
            // The second check inside the lock stops a thread that waited on it from creating
            // another instance after the first thread has done so.
            synchronized (AudioTables.class) {
                if (AudioTables.instance == null) {
                    AudioTables.instance = new AudioTables();
                }
            }
        }
        AudioTables storage = AudioTables.instance;
        Objects.requireNonNull(storage);
        return storage.getCookieTable(AudioTables.audioNotFoundTable.name);
    }
}
