package app.ads.internal;

/** Where DroidGuardLoader's VMs keep their files; nothing reads members yet. */
public interface GuardStorage {
}
