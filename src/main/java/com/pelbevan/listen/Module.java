/*
 * Plain holder for a module's id and name, filled from JSON or from the modules table.
 */
package com.pelbevan.listen;

public class Module {
    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

}
