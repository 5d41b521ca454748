package com.sl.animalquarantine.ui.declare;

import java.util.Arrays;
import java.util.List;

/**
 * 申报记录-已处理: the same server list as DeclareRecordOneFragment for declarations whose status is
 * 20 (accepted) or 30 (certified).
 */
public class DeclareRecordTwoFragment extends DeclareRecordOneFragment {

    @Override
    List<Integer> statusList() {
        // Only the states differ; paging, loading and the adapter mode are inherited.
        return Arrays.asList(20, 30);
    }
}
