/*
 * Three-part version number that can be built from a SizeSpec, compared by value, printed as
 * dotted text and written to a Parcel. Equality and hashing use all three ints, so equal versions
 * hash equally.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;
import mediation.adapter.SizeSpec;

@ParametersAreNonnullByDefault
public final class Version2 extends AbstractSafeParcelable {

public static final Parcelable.Creator<Version2> CREATOR = new IntTripleCreator();

// The major version component.
public final int major;

// The minor version component.
public final int minor;

// The patch version component.
public final int patch;

public Version2(int major, int minor, int patch) {
 this.major = major;
 this.minor = minor;
 this.patch = patch;
}

//Creates a {@link Version2} from the three values of the supplied {@link SizeSpec}.
public static Version2 fromBuilder(SizeSpec builder) {
// Maps widthPx to major, heightPx to minor and maxHeight to patch, in that order.
return new Version2(builder.widthPx, builder.heightPx, builder.maxHeight);
}

@Override
public boolean equals(Object other) {
if (other == null) {
return false;
}
if (other instanceof Version2) {
Version2 that = (Version2) other;
return that.patch == this.patch && that.minor == this.minor && that.major == this.major;
}
return false;
}

@Override
public int hashCode() {
	int hashCode;
	
	// Hashes the array in major, minor, patch order; for 1.2.3 it is ((31+1)*31+2)*31+3 = 30817.
	hashCode = Arrays.hashCode(new int[] {major, minor, patch});
    
	return hashCode;
}

@Override
public String toString() {
	int major;
	int minor;
	int patch;
	StringBuilder builder;
	String strToReturn;
	
	major = this.major;
	minor = this.minor;
	patch = this.patch;

	
	
	// Capacity 35 is only an initial size, and the builder grows for longer text; version 1.2.3
	// prints as 1.2.3.
	builder = new StringBuilder(35);
	
	builder.append(major);
	
	builder.append(".");
	
	builder.append(minor);
	
	builder.append(".");
	
	builder.append(patch);
	
	strToReturn = builder.toString();
	
	return strToReturn;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	int headerStart;
	int i;
	int j;
	
	// Opens the object header and keeps its offset; finishVariableData needs that offset to close
	// the object, so every field write must fall between the two calls.
	headerStart = AdsUtil.beginVariableData(dest, 20293);
	
	i = major; // 1
	// Each field is written as a header int and then its value, in major, minor, patch order.
	dest.writeInt(262145);
	dest.writeInt(i);
		
	j = minor; // 2
	dest.writeInt(262146);
	dest.writeInt(j);
	
	i = patch; // 3
	dest.writeInt(262147);
	dest.writeInt(i);
	
	AdsUtil.finishVariableData(dest, headerStart);
	
	

}
}
