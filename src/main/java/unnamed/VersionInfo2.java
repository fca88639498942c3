/*
 * Holds build identification strings, replacing each null except name with "UNAVAILABLE", and
 * formats them compactly.
 */
package unnamed;

public class VersionInfo2 {
	
	public final String name;
	public final String version;
	public final String commit;
	public final String buildNumber;
	public final String channel;
	
	public VersionInfo2(String name, String version, String commit, String buildNumber, String channel) {
		this.name = name;
		this.version = version == null ? "UNAVAILABLE" : version;
		this.commit = commit == null ? "UNAVAILABLE" : commit;
		this.buildNumber = buildNumber == null ? "UNAVAILABLE" : buildNumber;
		this.channel = channel == null ? "UNAVAILABLE" : channel;
	}
	
	@Override
	public String toString() {
		// The capacity is only a size estimate; it reads name.length(), so name must be non-null
		// when toString runs.
		final StringBuilder builder = new StringBuilder(20 + name.length() + version.length() + commit.length()
				+ buildNumber.length() + channel.length());
		// Example: ("app", "1.2", null, "7", "beta") yields VersionInfo(app:1.2:7)@beta; version
		// is printed even when it is UNAVAILABLE.
		builder.append("VersionInfo(").append(name).append(':').append(version);
		// An explicitly passed "UNAVAILABLE" cannot be told apart from null and is omitted too.
		if (!"UNAVAILABLE".equals(commit)) {
			builder.append(':').append(commit);
		}
		if (!"UNAVAILABLE".equals(buildNumber)) {
			builder.append(':').append(buildNumber);
		}
		builder.append(')');
		if (!"UNAVAILABLE".equals(channel)) {
			builder.append('@').append(channel);
		}
		return builder.toString();
	}
}
