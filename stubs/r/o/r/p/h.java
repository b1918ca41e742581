package r.o.r.p;

/** Stand-in for Firebase Realtime Database's ValueEventListener: told the value at a location, or why it can't be read. */
public interface h {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
