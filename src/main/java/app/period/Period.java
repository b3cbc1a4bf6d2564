/*
 * Four reporting periods, each holding a machine key that matches the constant's name and a
 * display name.
 */
package app.period;

public enum Period {
    /**
     * getType() returns the lowercase key, such as "week", which reads the same as name() for
     * these constants.
     */
    today("today",""),
    week("week",""),
    month("month",""),
    year("year","");

    private String type;

    private String typeName;

    Period(String type,String typeName){
        this.type = type;
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
