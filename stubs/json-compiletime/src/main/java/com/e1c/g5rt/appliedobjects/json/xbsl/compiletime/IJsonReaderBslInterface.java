// Stand-in: script interface of JsonReader, as its adapter answers it.
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.bytes.*;

import java.math.*;
import java.util.*;

import org.threeten.bp.*;

public interface IJsonReaderBslInterface<R, S> {
	R constructor(String source);
	R constructor(S stream, String encoding);
	boolean next(R receiver);
	boolean readContentAsBoolean(R receiver);
	BigDecimal readContentAsNumber(R receiver);
	String readContentAsString(R receiver);
	LocalDateTime readContentAsDateTime(R receiver);
	Instant readContentAsInstant(R receiver);
	LocalDate readContentAsDate(R receiver, boolean ignoreTime);
	LocalTime readContentAsTime(R receiver, boolean ignoreDate);
	Duration readContentAsDuration(R receiver);
	ByteString readContentAsBytes(R receiver);
	UUID readContentAsUuid(R receiver);
	String getValue(R receiver);
	Object getNodeKind(R receiver);
	int getCurrentLine(R receiver);
	int getCurrentColumn(R receiver);
}
