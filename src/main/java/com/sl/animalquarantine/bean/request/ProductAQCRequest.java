package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.ProductABean;

/**
 * Pairs a QCReceiveModel with a ProductABean. The constructor stores the second as
 * QCProductAEnter, keeping both references without copying.
 */
public class ProductAQCRequest {
    public ProductAQCRequest(QCReceiveModel qcReceive, ProductABean qcProductA) {
        QCReceive = qcReceive;
        QCProductAEnter = qcProductA;
    }

    QCReceiveModel QCReceive;
    ProductABean QCProductAEnter;
}
