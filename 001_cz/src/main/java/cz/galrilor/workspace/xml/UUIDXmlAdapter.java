package cz.galrilor.workspace.xml;

import java.util.UUID;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a UUID as its canonical string form and reads it back.
 */
public class UUIDXmlAdapter extends XmlAdapter<String, UUID> {

	@Override
	public UUID unmarshal(String value) throws Exception {
		// The text is trimmed so whitespace around it is accepted. A malformed value makes
		// UUID.fromString throw IllegalArgumentException.
		return value == null ? null : UUID.fromString(value.trim());
	}

	@Override
	public String marshal(UUID value) throws Exception {
		return value == null ? null : value.toString();
	}
}
