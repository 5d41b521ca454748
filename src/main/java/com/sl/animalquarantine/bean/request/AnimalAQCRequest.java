/*
 * Pairs a QCReceiveModel with an AnimalABean under the names QCReceive and QCAnimalAEnter,
 * matching the sample keys in the class comment.
 */
package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.AnimalABean;

public class AnimalAQCRequest {
    /*
     * "QCAnimalAEnter": {},
           "QCReceive": {},
    */

    QCReceiveModel QCReceive;

    AnimalABean QCAnimalAEnter;

    public AnimalAQCRequest(QCReceiveModel QCReceive, AnimalABean QCAnimalAEnter) {
        this.QCReceive = QCReceive;
        this.QCAnimalAEnter = QCAnimalAEnter;
    }
}
