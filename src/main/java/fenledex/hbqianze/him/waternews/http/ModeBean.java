package fenledex.hbqianze.him.waternews.http;

/**
 * One cell of the supply report grid: a day and its supply; the type picks the cell's layout.
 */
public class ModeBean {
    private String time;
    private String num;
    private int type;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
