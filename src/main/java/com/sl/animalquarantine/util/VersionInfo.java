/*
 * Holds the description, flag, title and version read by UpdateXmlParser.parseVersionXml. Every
 * field starts as an empty string, so a getter returns null only after its setter was given null.
 */
package com.sl.animalquarantine.util;

public class VersionInfo {

	private String description="";//描叙
	private String flag="";
	private String title="";
	private String version="";

	public String getDescription() {
		return description;
	}

	public String getFlag() {
		return flag;
	}

	public String getTitle() {
		return title;
	}

	public String getVersion() {
		return version;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
