/*
 * Downloads an XML document over HTTP and pull-parses it into a bean. parseUpdateXml fills a
 * DeviceHelper with the release fields and a list of beta entries, and parseVersionXml fills a
 * VersionInfo. Neither method lets an exception out despite the throws clause: parseUpdateXml
 * marks failure by setting the version to GETERROR, which VersionCheckTask checks, while
 * parseVersionXml returns whatever it read before the failure.
 */
package com.sl.animalquarantine.util;

import android.util.Xml;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class UpdateXmlParser {
    public static DeviceHelper parseUpdateXml(String urlDir) throws Exception {
        DeviceHelper deviceHelper = new DeviceHelper();
        DeviceHelper.BetaUpdate update = null;
        List<DeviceHelper.BetaUpdate> betaUpdates = new ArrayList();
        try {
            URL url = new URL(urlDir);
            HttpURLConnection conn = (HttpURLConnection) url
                    .openConnection();
            // Only the connect phase has a five-second limit; no read timeout is set here.
            conn.setConnectTimeout(5 * 1000);
            InputStream inputStream = conn.getInputStream();
            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(inputStream, "utf-8");
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        betaUpdates = new ArrayList();
                        break;

                    // Tags are matched by name at any depth. nextText leaves the parser on the
                    // element's end tag, which the following next() skips, so END_TAG below only
                    // sees elements not read this way, such as beta.
                    case XmlPullParser.START_TAG:

                        if ("version".equals(xmlPullParser.getName())) {
                            deviceHelper.setVersion(xmlPullParser.nextText());
                        } else if ("url".equals(xmlPullParser.getName())) {
                            deviceHelper.setUrl(xmlPullParser.nextText());
                        } else if ("description".equals(xmlPullParser.getName())) {
                            deviceHelper.setDescription(xmlPullParser.nextText());
                        } else if ("flag".equals(xmlPullParser.getName())) {
                            deviceHelper.setFlag(xmlPullParser.nextText());
                        } else if ("minVersion".equals(xmlPullParser.getName())) {
                            deviceHelper.setMinVersion(xmlPullParser.nextText());
                        } else if ("beta".equals(xmlPullParser.getName())) {
                            // A beta element starts a new entry, which the versionbeta,
                            // descriptionbeta and urlbeta tags fill. One of those tags outside a
                            // beta element finds update null, throws, and ends parsing as
                            // GETERROR.
                            update=new DeviceHelper.BetaUpdate();
                        } else if ("versionbeta".equals(xmlPullParser.getName())) {
                            update.setVersion(xmlPullParser.nextText());
                        } else if ("descriptionbeta".equals(xmlPullParser.getName())) {
                            update.setDescription(xmlPullParser.nextText());
                        } else if ("urlbeta".equals(xmlPullParser.getName())) {
                            update.setUrl(xmlPullParser.nextText());
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        // Closing a beta element adds the entry and clears update, so each entry
                        // is added once.
                        if (xmlPullParser.getName().equals("beta")) {
                            betaUpdates.add(update);
                            update = null;
                        }
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (Exception e) {
            // On any failure the beta entries collected so far are kept, and the version becomes
            // GETERROR, overwriting any version already read.
            e.getMessage();
            deviceHelper.setVersion("GETERROR");
        }

        deviceHelper.setBetaList(betaUpdates);
        return deviceHelper;
    }

    /**
     * Same download and loop for the description, flag, title and version tags; any failure is
     * swallowed, and fields not reached keep their empty defaults.
     */
    public static VersionInfo parseVersionXml(String urlDir) throws Exception {
        VersionInfo versionInfo = new VersionInfo();
        try {
            URL url = new URL(urlDir);
            HttpURLConnection conn = (HttpURLConnection) url
                    .openConnection();
            conn.setConnectTimeout(5 * 1000);
            InputStream inputStream = conn.getInputStream();
            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(inputStream, "utf-8");
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if ("description".equals(xmlPullParser.getName())) {
                            versionInfo.setDescription(xmlPullParser.nextText());
                        } else if ("flag".equals(xmlPullParser.getName())) {
                            versionInfo.setFlag(xmlPullParser.nextText());
                        } else if ("title".equals(xmlPullParser.getName())) {
                            versionInfo.setTitle(xmlPullParser.nextText());
                        } else if ("version".equals(xmlPullParser.getName())) {
                            versionInfo.setVersion(xmlPullParser.nextText());
                        }
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (Exception e) {

        }
        return versionInfo;
    }
}
