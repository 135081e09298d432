/*
 * Empty type with no fields or methods; ServiceConfig declares one.
 */
package com.galvovo.dlpt.http;

public class ConfigDetailBean {
}
