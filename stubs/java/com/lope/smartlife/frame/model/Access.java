// Stand-in for the Lope door-lock SDK (not served by any registry): an access record a lock reports (this stand-in reports none).
package com.lope.smartlife.frame.model;

public class Access {
}
