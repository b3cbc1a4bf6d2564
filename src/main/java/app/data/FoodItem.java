/*
 * Four food choices, each holding a money amount, a description and a tree type code. Money rises
 * from 50 to 1800 and tree types run from 1001 to 1004 in declaration order.
 */
package app.data;

/**
 * 食物子项
 */
public enum FoodItem {
    STEAMED(50,"",1001),
    GRUEL(200,"",1002),
    NOODLES(666,"",1003),
    DISH(1800,"",1004);

    private int money;

    private int treeType;

    private String des;

    /**
     * Arguments arrive as money, description and tree type, which is not the order the fields are
     * declared in.
     */
    FoodItem(int money,String des, int treeType){
        this.money = money;
        this.treeType = treeType;
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    public int getMoney() {
        return money;
    }

    public int getTreeType() {
        return treeType;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Mutates the shared constant for every caller.
     */
    public void setMoney(int money) {
        this.money = money;
    }

    public void setTreeType(int treeType) {
        this.treeType = treeType;
    }
}
