/*
 * Maps a region of a source into a ByteBuffer and lets a subclass parse its details. writeBuffer
 * records where the region starts, moves the source past it and at once calls parse. parse maps
 * the region if needed, hands the buffer to parseDetails from its start, and then drops it.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class MappedBuffer implements MessageTransport {

    public static final Logger log = Logger.forClass(MappedBuffer.class);

	public final String name;
	public long offset;
	public long startOffset = -1;
	public ByteBufferReader source;
	public ByteBuffer buffer;
	public boolean mapped;
	public boolean parsed;
	
	public MappedBuffer( String name ) {
		this.name = name;
		// Both flags start true, so map does nothing until writeBuffer clears them for a new
		// region.
		this.mapped = this.parsed = true;
	}
	
	public final synchronized void map() {
		if( this.mapped )
			return;
		try {
			// keeps the IOException handler reachable for the compiler
			if( false ) {
				throw (IOException) null;
			}
			log.write("mem mapping ".concat(this.name));
			// The offset is the source position that writeBuffer recorded, and startOffset is the
			// amount the source was advanced past.
			this.buffer = this.source.map(this.offset, this.startOffset);
		} catch( IOException ex ) {
			throw new RuntimeException(ex);
		}
		this.mapped = true;
	}

	public final synchronized void parse() {
		this.map();

		log.write("parsing details of ".concat(this.name));
		ByteBuffer buffer = this.buffer;
		if( buffer == null )
			return;
		this.parsed = true;
		// Rewinding lets parseDetails read the buffer from its first byte, whatever reads came
		// before.
		buffer.rewind();
		this.parseDetails(buffer);
		if( buffer.remaining() > 0 )
			buffer.slice();
		// Once the buffer is released, a later parse returns early until writeBuffer maps a new
		// region.
		this.buffer = null;
	}
	
	public abstract void parseDetails( ByteBuffer buffer );
	
	@Override
	public final String getName() {
		return this.name;
	}

	@Override
	public final void setCallback( TransportCallback parent ) {}

	@Override
	public final void writeBuffer( ByteBufferReader source, ByteBuffer buffer, long startOffset, BufferParser callback ) {
		this.offset = source.position();
		buffer.remaining();
		this.startOffset = startOffset;
		this.source = source;
		source.seek(source.position() + startOffset);
		this.mapped = false;
		this.parsed = false;
		this.parse();
	}

}
