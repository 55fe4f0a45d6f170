package cz.galrilor.controller.algorithm.alignment;

/**
 * A stretch of residues to align, given by the identifiers of its first and last residue (as the
 * user wrote them); the sequence numbers of the residues actually found are written back into
 * it.
 */
public class AlignmentInterval {

    private final String start;
    private final String end;
    private int startSequenceNumber;
    private int endSequenceNumber;

    public AlignmentInterval(String start, String end) {
        this.start = start;
        this.end = end;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public int getStartSequenceNumber() {
        return startSequenceNumber;
    }

    public void setStartSequenceNumber(int startSequenceNumber) {
        this.startSequenceNumber = startSequenceNumber;
    }

    public int getEndSequenceNumber() {
        return endSequenceNumber;
    }

    public void setEndSequenceNumber(int endSequenceNumber) {
        this.endSequenceNumber = endSequenceNumber;
    }

    @Override
    public String toString() {
        return start + "-" + end;
    }
}
