package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.ProductBBean;

/**
 * Pairs a QCReceiveModel with a ProductBBean, storing both references as passed, without copying.
 */
public class ProductBQCRequest {
    public ProductBQCRequest(QCReceiveModel qcReceive, ProductBBean qcProductB) {
        QCReceive = qcReceive;
        QCProductB = qcProductB;
    }

    QCReceiveModel QCReceive;
    ProductBBean QCProductB;
}
