/*
 * Groups the request forms of a declaration, its farmer list and its earmark list, plus an
 * optional list of batch beans.
 */
package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.greendao.BatchBean;

import java.util.List;

public class DeclarationRequest {
    private DeclarationAnimalRequest DeclarationAnimal;
    private List<FarmerBeanRequest> DeclarationAndFarmers;
    private List<EarmarkBeanRequest> DeclarationEarmarks;

    /**
     * The constructor does not set this field, so it stays null until setDeclarationBatchBean is
     * called.
     */
    private List<BatchBean> DeclarationBatchBean;

    public List<BatchBean> getDeclarationBatchBean() {
        return DeclarationBatchBean;
    }

    public void setDeclarationBatchBean(List<BatchBean> declarationBatchBean) {
        DeclarationBatchBean = declarationBatchBean;
    }

    /**
     * Stores the three references as given, without copying the lists.
     */
    public DeclarationRequest(DeclarationAnimalRequest declarationAnimal, List<FarmerBeanRequest> declarationAndFarmers, List<EarmarkBeanRequest> declarationEarmarks) {
        DeclarationAnimal = declarationAnimal;
        DeclarationAndFarmers = declarationAndFarmers;
        DeclarationEarmarks = declarationEarmarks;

    }
}
