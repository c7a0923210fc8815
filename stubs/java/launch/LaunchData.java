// Stand-in for an unidentified payload type of the permission helper's ringtone path; no member of it is used.
package launch;

public final class LaunchData {
}
