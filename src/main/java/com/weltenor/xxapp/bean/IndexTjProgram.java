/*
 * Recommended program with an id, a name and a joined flag.
 */
package com.weltenor.xxapp.bean;

/** Home recommended topic project */
public class IndexTjProgram {
    private String programId;
    private String programName;
    /**
     * Defaults to false when the field is absent from the data.
     */
    private boolean joined;

    public String getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }

    public boolean isJoined() {
        return joined;
    }
}
