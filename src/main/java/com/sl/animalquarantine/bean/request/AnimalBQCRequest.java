/*
 * Pairs a QCReceiveModel with an AnimalBBean. The constructor's second parameter is named
 * QCAnimalAEnter but fills the QCAnimalB field.
 */
package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.AnimalBBean;

public class AnimalBQCRequest {
    /*
     * "QCAnimalB": {},
           "QCReceive": {},
    */

    QCReceiveModel QCReceive;

    AnimalBBean QCAnimalB;

    public AnimalBQCRequest(QCReceiveModel QCReceive, AnimalBBean QCAnimalAEnter) {
        this.QCReceive = QCReceive;
        this.QCAnimalB = QCAnimalAEnter;
    }
}
