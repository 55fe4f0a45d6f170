package galrilor.api.io;

/**
 * Stand-in for the tunnel core library's row of the summary.txt table: a cluster (id = its
 * priority), its number of tunnels and of snapshots, average and deviation of bottleneck radius,
 * length, curvature and throughput, its priority score and the error bounds.
 */
public class SummaryEntry {

    private int id, no, no_snaps;
    private float avg_br, sd, max_br, avg_l, sd2, avg_c, sd3, priority, sd5, avg_up_e_br, max_up_e_br, avg_up_e_tr, max_up_e_tr;
    private Float avg_throughput = 0f, sd4 = 0f;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public int getNo_snaps() {
        return no_snaps;
    }

    public void setNo_snaps(int no_snaps) {
        this.no_snaps = no_snaps;
    }

    public float getAvg_br() {
        return avg_br;
    }

    public void setAvg_br(float avg_br) {
        this.avg_br = avg_br;
    }

    public float getSd() {
        return sd;
    }

    public void setSd(float sd) {
        this.sd = sd;
    }

    public float getMax_br() {
        return max_br;
    }

    public void setMax_br(float max_br) {
        this.max_br = max_br;
    }

    public float getAvg_l() {
        return avg_l;
    }

    public void setAvg_l(float avg_l) {
        this.avg_l = avg_l;
    }

    public float getSd2() {
        return sd2;
    }

    public void setSd2(float sd2) {
        this.sd2 = sd2;
    }

    public float getAvg_c() {
        return avg_c;
    }

    public void setAvg_c(float avg_c) {
        this.avg_c = avg_c;
    }

    public float getSd3() {
        return sd3;
    }

    public void setSd3(float sd3) {
        this.sd3 = sd3;
    }

    public float getPriority() {
        return priority;
    }

    public void setPriority(float priority) {
        this.priority = priority;
    }

    public Float getAvg_throughput() {
        return avg_throughput;
    }

    public void setAvg_throughput(float avg_throughput) {
        this.avg_throughput = avg_throughput;
    }

    public Float getSd4() {
        return sd4;
    }

    public void setSd4(float sd4) {
        this.sd4 = sd4;
    }

    public float getAvg_up_e_br() {
        return avg_up_e_br;
    }

    public void setAvg_up_e_br(float avg_up_e_br) {
        this.avg_up_e_br = avg_up_e_br;
    }

    public float getSd5() {
        return sd5;
    }

    public void setSd5(float sd5) {
        this.sd5 = sd5;
    }

    public float getMax_up_e_br() {
        return max_up_e_br;
    }

    public void setMax_up_e_br(float max_up_e_br) {
        this.max_up_e_br = max_up_e_br;
    }

    public float getAvg_up_e_tr() {
        return avg_up_e_tr;
    }

    public void setAvg_up_e_tr(float avg_up_e_tr) {
        this.avg_up_e_tr = avg_up_e_tr;
    }

    public float getMax_up_e_tr() {
        return max_up_e_tr;
    }

    public void setMax_up_e_tr(float max_up_e_tr) {
        this.max_up_e_tr = max_up_e_tr;
    }
}
