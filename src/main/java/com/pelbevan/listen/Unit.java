/*
 * Plain holder for one unit row: its id, its owning module's id, its name, symbol and integer
 * status, plus a factor.
 */
package com.pelbevan.listen;

public class Unit {
    private String name;
    private String symbol;
    /**
     * None of the DAO or importer methods here set factor, so on objects they build it stays 0.0.
     */
    private double factor;
    /**
     * Stored in unit_status and rewritten in bulk by UnitDao.updateUnitStatus.
     */
    private int status;
    private int moduleId;
    private int id;

    public int getId() {
        return id;
    }

    public void setFactor(double factor) {
        this.factor = factor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getStatus() {
        return status;
    }

    public double getFactor() {
        return factor;
    }
}
