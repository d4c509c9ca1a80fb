/*
 * One lambda builds the message that names a type JSON writing rejects.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.runtime.api;

/**
 * The messages that scripts see.
 */
interface IMessageList {
	
	IMessageList MESSAGES = typeName -> "A value of type " + typeName + " cannot be written to JSON";
	
	String json_write_unsupported_object_type(String typeName);
	
}
