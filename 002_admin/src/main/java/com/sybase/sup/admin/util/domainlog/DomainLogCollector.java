package com.sybase.sup.admin.util.domainlog;

import com.sybase.sup.admin.vo.domainlog.DomainLogEntryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * -1 in both counters means nothing collected yet. rewind resets them but leaves _hasError and _e
 * untouched.
 */
public abstract class DomainLogCollector {
    private long _totalCount = -1;

    protected boolean _hasError = false;

    protected long _currentCount = -1;

    protected Exception _e;

    public DomainLogCollector() {
    }

    /**
     * rewind to the beginning of data
     */
    public void rewind() {
        _totalCount = -1;
        _currentCount = -1;
    }

    /**
     * for subclass to implement.
     */
    protected abstract List<DomainLogEntryVO> doCollect();

    /**
     * for subclass to implement.
     */
    protected abstract long totalCount();

    /**
     * Before the first batch this returns true, so one collect always runs. After that it
     * continues while there is no error, no batch came back empty and fewer entries than
     * totalCount have been collected.
     */
    public boolean hasNextBatch() {
        // nothing collected yet:
        if ((_totalCount == -1 && _currentCount == -1 && _hasError == false)) {
            return true;
        }
        return (_hasError == false && _currentCount < _totalCount);
    }

    public List<DomainLogEntryVO> collectNextBatch() {
        // totalCount is asked once per pass. If it returns -1, the collector is marked as failed
        // and iteration ends.
        if (_totalCount == -1 && _hasError == false) {
            _totalCount = totalCount();
        }

        if (_totalCount == -1) {
            _hasError = true;
            return new ArrayList<DomainLogEntryVO>();
        }

        List<DomainLogEntryVO> batch = doCollect();

        // A null batch counts as failure; an empty list is returned so callers can still iterate.
        if (batch == null) {
            _hasError = true;
            return new ArrayList<DomainLogEntryVO>();
        } else {
            // The first batch replaces -1 rather than adding to it: batches of 50 and 20 give 50,
            // then 70.
            _currentCount = _currentCount == -1 ? batch.size() : _currentCount
                    + batch.size();
            // An empty batch means there is no more to collect, even below totalCount (entries
            // removed meanwhile), so iteration ends.
            if (batch.isEmpty()) {
                _totalCount = _currentCount;
            }
        }

        return batch;
    }

    public boolean hasError() {
        return _hasError;
    }

    public Exception getException() {
        return _e;
    }
}
