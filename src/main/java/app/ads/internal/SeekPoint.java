/*
 * Immutable pair of a time in microseconds and a position, compared and hashed by both values.
 */
package app.ads.internal;

import app.text.StringUtils;

public final class SeekPoint {

// Point at time 0 and position 0.
public static final SeekPoint ZERO = new SeekPoint(0, 0);

public final long timeUs;
public final long position;

public SeekPoint(long timeUs, long position) {
this.timeUs = timeUs;
this.position = position;
}

@Override
public String toString() {
	long timeUs;
	long position;
	StringBuilder builder;
	
	timeUs = this.timeUs;
	position = this.position;
	
	builder = StringUtils.buildWithCapLongSuffix(60, "[timeUs=", timeUs, ", position=");
	
	builder.append(position).append("]");
	
	return builder.toString();
}

@Override
public boolean equals(Object obj) {
if (this == obj) {
return true;
}
// Requires the exact SeekPoint class, so null or any other type is unequal.
if (obj == null || SeekPoint.class != obj.getClass()) {
return false;
}
SeekPoint other = (SeekPoint) obj;
return timeUs == other.timeUs && position == other.position;
}

@Override
public int hashCode() {
// Each long is cut to its low 32 bits before mixing; for timeUs 1000 and position 42 the hash is
// 31*1000+42 = 31042.
int result = (int) timeUs;
return (31 * result) + (int) position;
}

}
